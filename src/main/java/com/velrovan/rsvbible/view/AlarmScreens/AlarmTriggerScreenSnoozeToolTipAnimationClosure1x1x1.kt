package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Snooze tooltip animation: snaps the tooltip to [canvasHeight], waits briefly, shows it,
 * slides it up, pulses its scale down and back, then slides it back down. Afterwards
 * [convertToTrue] is invoked unless [isFirstTime], and `showToolTip` is cleared.
 */
internal class AlarmTriggerScreenSnoozeToolTipAnimationClosure1x1x1(
    private val animateOffset: Animatable<Float, AnimationVector1D>,
    private val canvasHeight: Float,
    private val showToolTip: MutableState<Boolean>,
    private val animateScale: Animatable<Float, AnimationVector1D>,
    private val isFirstTime: Boolean,
    private val convertToTrue: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starting at canvasHeight places the tooltip at the bottom edge before it is shown, so it
        // never appears mid-slide.
        animateOffset.snapTo(canvasHeight)
        // This 500 ms pause only suspends, so running it on the IO dispatcher does not change the
        // timing.
        withContext(Dispatchers.IO) { delay(500) }
        showToolTip.value = true
        // The tooltip rises to 200 px above the vertical center; with canvasHeight 1600 the target
        // is 600.
        animateOffset.animateTo(
            targetValue = (canvasHeight/2 - 200),
            animationSpec = tween(durationMillis = 2000, easing = LinearOutSlowInEasing)
        )
        // The scale goes 1 to 0.9 and back over 2 s in total as a single pulse.
        animateScale.animateTo(0.9f, tween(1000, easing = LinearOutSlowInEasing))
        animateScale.animateTo(1f, tween(1000, easing = LinearOutSlowInEasing))
        animateOffset.animateTo(
            targetValue = canvasHeight,
            animationSpec = tween(durationMillis = 1000, easing = LinearOutSlowInEasing)
        )
        if (isFirstTime.not()){
            convertToTrue()
        }
        // Cleared last, after the slide back down finishes, so the tooltip stays visible for the
        // whole exit animation.
        showToolTip.value = false
    }
}
