/*
 * Opens the create-post panel only through clickCheckAuthUser, which gets the action as a callback
 * and decides whether to run it.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState

internal class RequestviewPrayerRequestContentClosure1x6x1(
    val clickCheckAuthUser: (Function0<Unit>) -> Unit,
    val createpost: MutableTransitionState<Boolean>
) : Function0<Unit> {
    override fun invoke() {

        clickCheckAuthUser { createpost.targetState = true }

    }
}
