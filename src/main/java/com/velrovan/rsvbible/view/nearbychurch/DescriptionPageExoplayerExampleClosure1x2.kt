package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.velrovan.rsvbible.view.utils

internal object DescriptionPageExoplayerExampleClosure1x2 : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(DisposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Throws if the shared player is null when the effect starts.
        utils.gallleryexoPlayer!!.prepare()

        return object : DisposableEffectResult {
            override fun dispose() {
                // Dispose only clears the shared reference and does not release the player itself.
                utils.gallleryexoPlayer = null
            }
        }
    }
}
