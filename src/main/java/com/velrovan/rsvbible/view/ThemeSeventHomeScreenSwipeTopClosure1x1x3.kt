/*
 * Animates the passed-in scale over 400 milliseconds up to 1.01, slightly past full size, as a
 * suspend lambda that ignores its scope.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class ThemeSeventHomeScreenSwipeTopClosure1x1x3(
    private val scale: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the tween finishes or is cancelled, so an awaiting caller resumes only
        // after scale settles.
        scale.animateTo(
            targetValue = 1.01f,
            animationSpec = tween(durationMillis = 400)
        )
    }
}
