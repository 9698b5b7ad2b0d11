/*
 * Serves as an AndroidView factory that ignores the given context. It requires utils.playerView to
 * be set, since !! throws otherwise.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.view.ViewGroup
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * Hands the shared player view (set up by videoplayer) to the dialog, first taking it out of any
 * container it is still attached to.
 */
internal object MenuScreenHomeMenuscreenHomeClosure6x1x1x2x1 : (Context) -> StyledPlayerView {
    override fun invoke(context: Context): StyledPlayerView {
        val playerView = utils.playerView!!
        // A View can have only one parent, and adding one that still has a parent throws, so it is
        // detached first.
        if (playerView.parent != null) {
            (playerView.parent as ViewGroup).removeView(playerView)
        }
        return playerView
    }
}
