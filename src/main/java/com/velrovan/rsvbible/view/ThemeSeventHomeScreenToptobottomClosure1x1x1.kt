/*
 * Sets the passed-in scale animatable straight to 0.9, with no animation, as a suspend lambda that
 * ignores its scope.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class ThemeSeventHomeScreenToptobottomClosure1x1x1(
    private val scale: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapTo cancels any running scale animation first.
        scale.snapTo(0.9f)
    }
}
