/*
 * A callback that hides the alarm popup by writing false to the shared MutableState, so anything
 * that reads it recomposes.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.MutableState

internal class ActivePlanScreenActivePlanScreenClosure2x1x1x1x1x1x1(private val alarmPopup: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        alarmPopup.value = false
    }
}
