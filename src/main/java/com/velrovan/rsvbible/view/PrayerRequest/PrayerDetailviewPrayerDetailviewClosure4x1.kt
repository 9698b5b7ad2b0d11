/*
 * Sets the target state of the transition held in update to false; update must hold a transition
 * before this is called.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import java.util.concurrent.atomic.AtomicReference

internal class PrayerDetailviewPrayerDetailviewClosure4x1(
    private val update: AtomicReference<MutableTransitionState<Boolean>?>
) : () -> Unit {
    override fun invoke() {
        update.get()!!.targetState = false
    }
}
