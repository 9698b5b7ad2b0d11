/*
 * Compose effect disposal result that unbinds the player from a PlayerView once the effect leaves
 * composition.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ui.PlayerView

class VideoplaydemoRememberPlayerViewInvokeInlinedOnDisposeClosure1x1(
    private val playerView: PlayerView
) : DisposableEffectResult {
    override fun dispose() {
        playerView.player = null
    }
}
