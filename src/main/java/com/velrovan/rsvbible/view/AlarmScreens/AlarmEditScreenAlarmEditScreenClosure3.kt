/*
 * Hides the emoji popup by setting its shared state to false on each call.
 */
package com.velrovan.rsvbible.view.AlarmScreens

// Dismisses the emoji popup.
@androidx.compose.animation.ExperimentalAnimationApi
internal object AlarmEditScreenAlarmEditScreenClosure3 : (() -> Unit) {

    override fun invoke() {
        enableEmpojiUIpopup.value = false
    }
}
