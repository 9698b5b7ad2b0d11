/*
 * Stops an alarm when its notification is swiped away, and builds two of the PendingIntents that
 * notification uses. createOnDismissedIntent supplies the delete intent, storing the entity under
 * its own key. NotificationDismissedReceiver reads the entity back and calls clickStop.
 * makePendingIntent builds the Snooze button's broadcast to NotificationActionClick.
 */
package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import android.app.PendingIntent

class NotificationDismissedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        val data: alarmclockentity?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
            // Dismissal takes the same path as the Stop button.
            clickStop(context, datas)
        }
    }
}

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


        // FLAG_ONE_SHOT lets this PendingIntent be sent once. The request code is the notification
        // id, which alarm_NotificationUtils passes as the alarm id. The different receiver
        // component keeps this intent apart from the button intents that use the same code.
        return PendingIntent.getBroadcast(
            context.applicationContext,
            notificationId,
            intent,
            PendingIntent.FLAG_ONE_SHOT or
                    PendingIntent.FLAG_MUTABLE
        )

    }
/**
 * Snooze counterpart of stopPendingIndex: same component and request code, told apart by the
 * Snooze action.
 */
fun makePendingIntent(name: String?, context: Context, alarmclockentitys: alarmclockentity): PendingIntent {
    val intent = Intent(context, NotificationActionClick::class.java)
    intent.putExtra("alarm_data_info",alarmclockentitys )
    intent.action = "Snooze"
    return PendingIntent.getBroadcast(context, alarmclockentitys.id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
}
