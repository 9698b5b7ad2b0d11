/*
 * Handles the Snooze and Stop buttons of the alarm notification. onReceive recovers the entity
 * carried by the button's PendingIntent, or a placeholder when it is absent, and hands it to
 * clickSnooze or clickStop according to the intent action. Any other action, or a null context,
 * does nothing.
 */
package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity

class NotificationActionClick : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val alarmDataInfo: alarmclockentity
        val data: alarmclockentity?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data = intent?.getSerializableExtra("alarm_data_info", alarmclockentity::class.java)
        } else {
            data = (intent?.getSerializableExtra("alarm_data_info")) as alarmclockentity?
        }
        // Placeholder entity when the intent carries no alarm data
        if (data == null) {
            alarmDataInfo = alarmclockentity(
                0, 234567890L, 1, 12, false, "", false, 1, false, false, false,
                false, false, false, false, false, 1, 0, "", false
            )
        } else {
            alarmDataInfo = data
        }
        // These action strings match the ones set by makePendingIntent and stopPendingIndex.
        when (intent?.action) {
            "Snooze" -> {
                if (context != null) {
                    clickSnooze(context, alarmDataInfo)
                }
            }

            "Stop" -> {
                if (context != null) {
                    clickStop(context, alarmDataInfo)
                }
            }
        }
    }
}
