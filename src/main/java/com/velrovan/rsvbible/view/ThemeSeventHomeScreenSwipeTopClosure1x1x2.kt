/*
 * Sets the passed-in opacity animatable straight to zero, with no animation, as a suspend lambda
 * that ignores its scope.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class ThemeSeventHomeScreenSwipeTopClosure1x1x2(
    private val opacity: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any running opacity animation is cancelled, so it ends fully transparent.
        opacity.snapTo(0f)
    }
}
