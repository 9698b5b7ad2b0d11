/*
 * Runs as a no-argument callback that sets the shared repeatDaySelector state to false.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.runtime.MutableState

class AlarmEditScreenAlarmEditScreenClosure1x1x5x5x2x1 (private val repeatDaySelector: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        repeatDaySelector.value = false
    }

}
