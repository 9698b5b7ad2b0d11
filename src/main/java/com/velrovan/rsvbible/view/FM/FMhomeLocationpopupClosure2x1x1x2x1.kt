/*
 * Suspending callback that sets the location popup's transition target to false; the coroutine
 * scope argument goes unused.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.CoroutineScope

internal class FMhomeLocationpopupClosure2x1x1x2x1(
    private val locationPop: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        locationPop.targetState = false
    }
}
