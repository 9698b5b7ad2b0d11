/*
 * Fades the given Animatable alpha from its current value to 0 over 500 milliseconds, suspending
 * until the animation ends; the CoroutineScope argument is ignored.
 */
package com.velrovan.rsvbible.view.splashscreens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class SplashInitializationSplashinitializationClosure3x2x1(
    private val alpha: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        alpha.animateTo(0f, tween(500))
    }
}
