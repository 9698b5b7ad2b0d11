/*
 * Slides the vertical offset animatable from wherever it is back to zero over 400 milliseconds.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class ThemeSeventHomeScreenToptobottomClosure1x1x3(
    private val offsetY: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // From -4800, the 400 ms tween covers the whole 4800 units in that fixed time.
        offsetY.animateTo(0f, tween(400))
    }
}
