/*
 * Empties the shared timestamp selection, which the alarm rows read as leaving multi-select mode.
 */
package com.velrovan.rsvbible.view.AlarmScreens

internal object AlarmHomescreenAlarmHomeScreenClosure3x1x3 : () -> Unit {
    override fun invoke() {
        if (mutiSelectAndDeleteAlarm.isNotEmpty()) {
            mutiSelectAndDeleteAlarm.clear()
        }
    }
}
