/*
 * A DisposableEffect body that does no setup and registers only a dispose action. If exoPlayer is
 * null, disposal does nothing.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * When the video dialog leaves the composition the shared player stops.
 */
internal object MenuScreenHomeMenuscreenHomeClosure6x1x1x2x2 : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return scope.onDispose {
            utils.exoPlayer?.stop()
        }
    }
}
