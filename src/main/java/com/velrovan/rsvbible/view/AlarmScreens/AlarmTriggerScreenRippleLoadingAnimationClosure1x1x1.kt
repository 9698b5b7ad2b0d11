package com.velrovan.rsvbible.view.AlarmScreens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Delays a ripple animation based on the staggered [index]. Each subsequent index
 * waits proportionally longer, creating a wave-like succession effect.
 */
internal class AlarmTriggerScreenRippleLoadingAnimationClosure1x1x1(
    private val animationDelay: Int,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The base delay is divided by three first, so with animationDelay 900 and index 0, 1, 2
        // the waits are 300, 600 and 900 ms; integer division drops any remainder.
        delay(animationDelay / 3L * (index + 1))
    }
}
