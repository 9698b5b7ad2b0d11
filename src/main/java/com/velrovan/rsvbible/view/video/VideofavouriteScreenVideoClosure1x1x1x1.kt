/*
 * Gives any caller the single StyledPlayerView held in utils, ignoring the Context, so every call
 * returns that same instance.
 */
package com.velrovan.rsvbible.view.video

import android.content.Context
import android.view.ViewGroup

import com.google.android.exoplayer2.ui.StyledPlayerView
import com.velrovan.rsvbible.view.utils

// Returns the shared player view, detached from any previous parent:
object VideofavouriteScreenVideoClosure1x1x1x1 : (Context) -> StyledPlayerView {
    override fun invoke(it: Context): StyledPlayerView {
        val playerView = utils.playerView!!
        // An Android view can have only one parent, so it is removed from its old one before the
        // caller attaches it elsewhere.
        if (playerView.parent != null) {
            val parent = playerView.parent as ViewGroup
            parent.removeView(playerView)
        }

        return playerView
    }
}
