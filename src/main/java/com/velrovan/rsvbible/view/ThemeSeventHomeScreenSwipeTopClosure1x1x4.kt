/*
 * Fades the passed-in opacity animatable to fully opaque over 400 milliseconds, as a suspend
 * lambda that ignores its scope.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class ThemeSeventHomeScreenSwipeTopClosure1x1x4(
    private val opacity: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starts from the current opacity, so after a snap to zero this is a full fade-in.
        opacity.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 400)
        )
    }
}
