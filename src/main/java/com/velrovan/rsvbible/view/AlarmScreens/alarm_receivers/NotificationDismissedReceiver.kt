package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity

class NotificationDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        val data: alarmclockentity?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The extra key must match the one used on the delete intent, or the placeholder
            // entity is used.
            data = intent?.getSerializableExtra("com.stack.notificationId.datas", alarmclockentity::class.java)
        } else {
            data = (intent?.getSerializableExtra("com.stack.notificationId.datas")) as alarmclockentity?
        }
        // Placeholder entity when the intent carries no alarm data
        val datas: alarmclockentity = if (data == null) {
            alarmclockentity(
                0, 234567890L, 1, 12, false, "", false, 1, false, false, false, false, false,
                false, false, false, 1, 0, "", false
            )
        } else {
            data
        }
        if (context != null) {
            // Swiping the notification away is handled the same as pressing Stop.
            clickStop(context, datas)
        }
    }
}
