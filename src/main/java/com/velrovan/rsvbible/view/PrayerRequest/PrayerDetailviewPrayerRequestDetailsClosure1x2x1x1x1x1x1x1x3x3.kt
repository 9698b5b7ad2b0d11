/*
 * Edit action from the dropdown: it closes the dropdown, then sets the update transition's target
 * state to true.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

class PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x1x1x1x3x3(
    private val update: MutableTransitionState<Boolean>,
    private val dropOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dropOpen.value = false
        update.targetState = true
    }
}
