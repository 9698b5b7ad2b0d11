/*
 * Disposal result for a DisposableEffect that releases the ExoPlayer once the effect leaves
 * composition.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.DisposableEffectResult

import com.google.android.exoplayer2.ExoPlayer

class FavvideoplaydemoFavReelPlayerInvokeInlinedOnDisposeClosure2x1(private val exoPlayer: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.release()
    }
}
