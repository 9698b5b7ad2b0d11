/*
 * Resets the passed-in vertical offset animatable to zero at once, as a suspend lambda that
 * ignores its scope.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class ThemeSeventHomeScreenSwipeTopClosure1x1x5(
    private val offsetY: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancels any offset animation in progress.
        offsetY.snapTo(0f)
    }
}
