/*
 * Returns the shared utils.gallleryplayerView, first detaching it from any parent ViewGroup, since
 * an Android view can have only one parent. The !! assertion throws if that view is null.
 */
package com.velrovan.rsvbible.view.nearbychurch

import android.content.Context
import android.view.ViewGroup
import com.velrovan.rsvbible.view.utils
import com.google.android.exoplayer2.ui.StyledPlayerView

internal object DescriptionPageExoplayerExampleClosure1x1 : (Context) -> StyledPlayerView {
    override fun invoke(context: Context): StyledPlayerView {
        val playerviewbinding = utils.gallleryplayerView!!
        if (playerviewbinding.parent != null) {
            (playerviewbinding.parent as ViewGroup).removeView(playerviewbinding)
        }
        return playerviewbinding
    }
}
