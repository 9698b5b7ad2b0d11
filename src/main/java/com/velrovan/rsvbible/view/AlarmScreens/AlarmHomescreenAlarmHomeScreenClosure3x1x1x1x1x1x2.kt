/*
 * Callback that empties the shared timestamp selection if it holds anything.
 */
package com.velrovan.rsvbible.view.AlarmScreens

internal object AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x1x1x2 : () -> Unit {
    override fun invoke() {
        if (!mutiSelectAndDeleteAlarm.isEmpty()) {
            mutiSelectAndDeleteAlarm.clear()
        }
    }
}
