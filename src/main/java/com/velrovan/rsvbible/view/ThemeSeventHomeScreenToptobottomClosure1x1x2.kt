/*
 * Jumps the vertical offset animatable to minus six times screenHeight, as a suspend lambda that
 * ignores its scope.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

internal class ThemeSeventHomeScreenToptobottomClosure1x1x2(
    private val offsetY: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The start point grows with screenHeight; for a height of 800 the offset becomes -4800.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Start far above the visible area
        offsetY.snapTo(-screenHeight * 6f)
    }
}
