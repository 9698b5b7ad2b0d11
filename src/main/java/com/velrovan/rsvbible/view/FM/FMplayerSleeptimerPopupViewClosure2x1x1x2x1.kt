/*
 * Starts the sleep timer on the shared player for the chosen number of minutes, then closes the
 * popup.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope

internal class FMplayerSleeptimerPopupViewClosure2x1x1x2x1(
    private val model: SleepTimerViewModel,
    private val sleeptimerpop: MutableTransitionState<Boolean>,
    private val sleepTimeDelegate: MutableState<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Minutes converted to milliseconds
        model.startTimer(
            (sleepTimeDelegate.value * 60 * 1000).toLong(),
            utils.FMexoPlayer!!
        )
        sleeptimerpop.targetState = false
    }
}
