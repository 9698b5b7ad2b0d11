/*
 * Select-all toggle for the alarm list. It fills or empties the shared id selection and the shared
 * timestamp selection from the given alarms.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity

internal class AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x1x1x3(
    private val alarms: List<alarmclockentity>
) : () -> Unit {
    // Toggles between selecting every alarm and clearing the selection
    override fun invoke() {
        // Only the count is compared. With 3 alarms and 3 ids selected, the ids are cleared; with
        // 2 selected, they are replaced by all 3.
        if (mutiSelectAndDeleteAlarmId.size == alarms.size) {
            mutiSelectAndDeleteAlarmId.clear()
        } else {
            mutiSelectAndDeleteAlarmId.clear()
            mutiSelectAndDeleteAlarmId.addAll(alarms.map { it.id })
        }
        // This check is separate from the id check, so each collection flips according to its own
        // count.
        if (mutiSelectAndDeleteAlarm.size == alarms.size) {
            mutiSelectAndDeleteAlarm.clear()
        } else {
            mutiSelectAndDeleteAlarm.clear()
            mutiSelectAndDeleteAlarm.addAll(alarms.map { it.timestamp })
        }
    }
}
