/*
 * Prepares the shared ExoPlayer from utils when the effect starts, and returns a cleanup that
 * pauses it and clears the shared reference.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import com.velrovan.rsvbible.view.utils

// For DisposableEffect:
object VideofavouriteScreenVideoClosure1x1x1x2 : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {
        val exoPlayer = utils.exoPlayer!!
        exoPlayer.prepare()
        return object : DisposableEffectResult {
            override fun dispose() {
                utils.exoPlayer!!.pause()
                // Once this is cleared, a later invoke fails at the !! unless utils.exoPlayer is
                // set again first.
                utils.exoPlayer = null
            }

        }
    }
}
