/*
 * Re-registers stored alarms after the device boots. It reads the alarms marked active from
 * bibleDatabase and rebuilds each alarm's time on today's date from the stored hour and minute. It
 * then hands each alarm to alarm_AlarmUtils.
 */
package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.databases.bibleDatabase

import java.util.Calendar

class alarm_AlarmBootReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, mIntent: Intent) {
        // The action is compared as a literal string, so any other broadcast does nothing.
        if ("android.intent.action.BOOT_COMPLETED" == mIntent.action) {
            val instance = bibleDatabase.getInstance(context)
            try {
                // An empty list schedules nothing.
                val alarmList: List<alarmclockentity> = instance.alarmclockDao().getActiveAlarmList(true)
                for (entity in alarmList) {
                    // The calendar starts at the current date and time. Hour and minute are
                    // replaced, and seconds and milliseconds are cleared.
                    val calendar = Calendar.getInstance()
                    // Calendar is lenient by default, so an hour of 25 rolls over into tomorrow at
                    // 01.
                    calendar[Calendar.HOUR_OF_DAY] = entity.hour.toInt()
                    calendar[Calendar.MINUTE] = entity.minite.toInt()
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.MILLISECOND] = 0

                    // Repeat-enabled alarms use initRepeatingAlarm, and all others use
                    // repeatAlarmenable, with the same calendar.
                    if (entity.isRepeatEnable) {
                        alarm_AlarmUtils(context).initRepeatingAlarm(
                            calendar,
                            context,
                            entity
                        )
                    } else {
                        alarm_AlarmUtils(context).repeatAlarmenable(
                            calendar,
                            context,
                            entity
                        )
                    }
                }
            }
            catch (e: Exception) {
                // One exception ends the whole loop, so alarms after the failing one are not
                // registered.
                e.printStackTrace()
            }

        }
    }
}
