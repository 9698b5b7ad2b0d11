package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.velrovan.rsvbible.view.utils

internal object DescriptionPageExoplayerExampleClosure1x2 : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(DisposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Throws if the shared player is null when the effect starts.
        val player = utils.gallleryexoPlayer!!
        player.prepare()

        return object : DisposableEffectResult {
            override fun dispose() {
                // Dispose releases the player it prepared, and clears the shared reference unless
                // a newer player (of a new video) has replaced it.
                player.release()
                if (utils.gallleryexoPlayer === player) utils.gallleryexoPlayer = null
            }
        }
    }
}
