/*
 * Embeds the shared player view in Compose and ties the shared player's lifetime to this content:
 * it is prepared when the content enters composition and released when the content leaves.
 */
package com.velrovan.rsvbible.view

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.viewinterop.AndroidView

internal object ComposableSingletonsAudiobibleKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reuse the shared player view, detaching it from any previous parent first
        AndroidView({
            // A View can have only one parent, and adding a view that still has one throws.
            if (utils.playerView!!.parent != null) {
                (utils.playerView!!.parent as ViewGroup).removeView(utils.playerView)
            }
            utils.playerView!!
        })
        DisposableEffect(Unit) {
            if (utils.exoPlayer != null) {
                utils.exoPlayer!!.prepare()
            }

            onDispose {
                if (utils.exoPlayer != null) {
                    utils.exoPlayer!!.release()
                }
                // The field is cleared after release so later code finds null instead of a
                // released player.
                utils.exoPlayer = null
            }
        }
    }
}
