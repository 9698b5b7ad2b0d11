/*
 * Suspend callback that hides the create-post panel by setting the target state of its
 * MutableTransitionState to false. The CoroutineScope argument is ignored.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState

import kotlinx.coroutines.CoroutineScope

internal class RequestviewCreatepostpopClosure2x2x1x1x1(
    private val createpost: MutableTransitionState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        createpost.targetState = false
    }
}
