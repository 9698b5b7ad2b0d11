/*
 * Grows the scale animatable from its current value to exactly 1.0 over 400 milliseconds.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class ThemeSeventHomeScreenToptobottomClosure1x1x4(
    private val scale: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the other 400 ms scale step, this one stops at 1.0 instead of 1.01.
        scale.animateTo(1.0f, tween(400))
    }
}
