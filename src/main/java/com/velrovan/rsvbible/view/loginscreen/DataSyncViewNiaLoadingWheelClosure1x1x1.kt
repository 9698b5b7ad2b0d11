package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the `floatAnimValues[elementIndex]` value to 0f after
 * applying a staggered delay based on the index.
 * @param floatAnimValues The values to animate.
 * @param elementIndex The element to animate the value for.
 */
internal class DataSyncViewNiaLoadingWheelClosure1x1x1(
    private val floatAnimValues: List<Animatable<Float, AnimationVector1D>>,
    private val elementIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // elementIndex must be a valid index into floatAnimValues, otherwise the lookup throws
        // IndexOutOfBoundsException.
        val animatable = floatAnimValues[elementIndex]
        val targetValue = 0f
        val staggerDelay = 40
        // The start delay grows by 40 ms per index before a 100 ms run. For example, index 0
        // starts at once, while index 5 waits 200 ms and finishes at 300 ms.
        val animationSpec = tween<Float>(
            durationMillis = 100,
            delayMillis = elementIndex * staggerDelay,
            easing = FastOutSlowInEasing
        )

        // This call suspends until the value reaches 0f, or until the calling coroutine is
        // cancelled.
        animatable.animateTo(
            targetValue = targetValue,
            animationSpec = animationSpec,
        )
    }
}
