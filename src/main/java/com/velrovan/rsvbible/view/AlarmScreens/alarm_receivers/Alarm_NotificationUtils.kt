package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity

import java.io.Serializable
import java.util.Calendar

fun stopPendingIndex(
    name: String?, context: Context, alarmclockentitys: alarmclockentity
): PendingIntent {
    val openIntent: Intent?
    val intent = Intent(context, NotificationActionClick::class.java)
    // The entity is sent as a Serializable extra; NotificationActionClick reads it back under this
    // same key.
    intent.putExtra("alarm_data_info", alarmclockentitys as Serializable)
    openIntent = intent
    openIntent.action = "Stop"
    // The alarm id is the request code, so each alarm gets its own PendingIntent and
    // FLAG_UPDATE_CURRENT replaces its extras.
    return PendingIntent.getBroadcast(
        context, alarmclockentitys.id, openIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
}

fun previousdaytimestamp_remove(): Long {
    val calendar: Calendar = Calendar.getInstance()
    // Subtracting one day keeps the current time of day. Example: noon today gives noon yesterday.
    calendar.add(Calendar.DAY_OF_MONTH, -1)
    val timeInMillis1: Long = calendar.getTimeInMillis()
    return timeInMillis1
}
