/*
 * Releases the held ExoPlayer when the disposable effect returning this result is disposed.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.DisposableEffectResult

import com.google.android.exoplayer2.ExoPlayer

class VideoplaydemoReelPlayerInvokeInlinedOnDisposeClosure2x1(private val exoPlayer: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.release()
    }
}
