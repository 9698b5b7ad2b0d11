/*
 * Closes the sleep timer popup by setting its transition target to false, so the visibility
 * transition moves toward its hidden state.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.animation.core.MutableTransitionState

import kotlinx.coroutines.CoroutineScope

internal class FMplayerSleeptimerPopupViewClosure2x1x1x1x1(
    private val sleeptimerpop: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sleeptimerpop.targetState = false
    }
}
