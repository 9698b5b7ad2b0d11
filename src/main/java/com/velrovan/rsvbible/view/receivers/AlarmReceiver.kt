/*
 * On each alarm broadcast, unless notifications are switched off, posts the verse for the current
 * hour and then schedules the next slot from that hour.
 */
package com.velrovan.rsvbible.view.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.velrovan.rsvbible.view.utils

import java.util.Calendar

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, mIntent: Intent?) {
        // Returning here also skips scheduling, so the alarm chain stops while the flag is set.
        if(context == null || utils.sharedHelper.getBoolean(context, "Notification_Off_Object")){return}
        val time = Calendar.getInstance()

        val hour: Int = time.get(Calendar.HOUR_OF_DAY)
        println("NOTFICATION TEST --> $hour")

        NotificationUtils(context)
        NotificationTrigger(hour,context)
    }
}
