/*
 * Flips the shared vibration toggle state on each call; the incoming checked value is not read.
 */
package com.velrovan.rsvbible.view.AlarmScreens

// Toggles the vibration tone preference.
@androidx.compose.animation.ExperimentalAnimationApi
internal object AlarmEditScreenAlarmEditScreenClosure1x1x5x9x1 : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        vibrationtoneDoggle.value = !vibrationtoneDoggle.value
    }
}
