package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity

 fun createOnDismissedIntent(
        context: Context,
        notificationId: Int,
        alarmdata: alarmclockentity
    ): PendingIntent {
        val intent =
            Intent(context, NotificationDismissedReceiver::class.java).apply {
                putExtra("com.stack.notificationId", notificationId)
                putExtra("com.stack.notificationId.datas", alarmdata)
            }


        // The notification id doubles as the request code, so each notification gets its own
        // PendingIntent. FLAG_ONE_SHOT lets the dismiss intent fire once.
        return PendingIntent.getBroadcast(
            context.applicationContext,
            notificationId,
            intent,
            PendingIntent.FLAG_ONE_SHOT or
                    PendingIntent.FLAG_MUTABLE
        )

    }
fun makePendingIntent(name: String?, context: Context, alarmclockentitys: alarmclockentity): PendingIntent {
    val intent = Intent(context, NotificationActionClick::class.java)
    intent.putExtra("alarm_data_info",alarmclockentitys )
    intent.action = "Snooze"
    // The request code is the alarm id and FLAG_UPDATE_CURRENT replaces extras, so a later call
    // for the same alarm overwrites the earlier alarm data.
    return PendingIntent.getBroadcast(context, alarmclockentitys.id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
}
