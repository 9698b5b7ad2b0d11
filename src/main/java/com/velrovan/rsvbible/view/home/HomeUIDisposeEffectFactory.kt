/*
 * A DisposableEffect body that sets nothing up and returns a HomeUIDisposeResult. When the effect
 * leaves composition, the shared player is paused.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal object HomeUIDisposeEffectFactory : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return HomeUIDisposeResult()
    }
}
