/*
 * Select-all toggle over alarmsList. It keeps two shared selections, ids and timestamps, and each
 * one empties when its size equals the list's and otherwise is refilled with every alarm.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity

internal class AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x1x1x5x1(
    private val alarmsList: List<alarmclockentity>
) : () -> Unit {
    // Toggles between selecting every alarm and clearing the selection
    override fun invoke() {
        // Sizes alone decide. For 4 alarms with 4 ids held, the call clears them; with 1 held, it
        // clears and adds all 4.
        if (mutiSelectAndDeleteAlarmId.size == alarmsList.size) {
            mutiSelectAndDeleteAlarmId.clear()
        } else {
            mutiSelectAndDeleteAlarmId.clear()
            mutiSelectAndDeleteAlarmId.addAll(alarmsList.map { it.id })
        }
        // The timestamps are tested on their own count, separately from the ids above.
        if (mutiSelectAndDeleteAlarm.size == alarmsList.size) {
            mutiSelectAndDeleteAlarm.clear()
        } else {
            mutiSelectAndDeleteAlarm.clear()
            mutiSelectAndDeleteAlarm.addAll(alarmsList.map { it.timestamp })
        }
    }
}
