/*
 * Schedules the one alarm that wakes AlarmReceiver. Both methods build the same broadcast with
 * request code 100 and FLAG_UPDATE_CURRENT, so each new schedule replaces any pending one.
 * initRepeatingAlarm moves a time that has passed forward one day, while ImediateAction uses the
 * given time as is and records that a time was set. Neither schedules anything when
 * canExactAlarmsBeScheduled returns false.
 */
package com.velrovan.rsvbible.view.receivers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.velrovan.rsvbible.view.canExactAlarmsBeScheduled
import com.velrovan.rsvbible.view.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class AlarmUtils(context: Context) {
    private var mContext: Context = context
    private var alarmMgr: AlarmManager = (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    /**
     * Sets a single exact alarm; it repeats only because AlarmReceiver calls NotificationTrigger,
     * which calls this again on every fire.
     */
    fun initRepeatingAlarm(calendar: Calendar, context: Context) {
        val alarmIntent = Intent(mContext, AlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(mContext, 100, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Zeroes the seconds only; milliseconds stay as the caller left them.
        calendar.set(Calendar.SECOND, 0)
        val currentTime = Calendar.getInstance()
        val fireTime: Long = calendar.timeInMillis;
        // Example: at 21:00 NotificationTrigger asks for 08:00 today, which has passed, so the
        // alarm is set for 08:00 tomorrow.
        val scheduledTime = if (currentTime.timeInMillis > fireTime) {
            fireTime + TimeUnit.DAYS.toMillis(1)
        } else {
            calendar.timeInMillis
        }
        println("Alarm Time Setter "+SimpleDateFormat("dd-MM-yyyy HH:mm:ss a").format(scheduledTime))

        // When exact alarms are not allowed, nothing is scheduled and no further alarms follow
        // from this call.
        if (canExactAlarmsBeScheduled(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                alarmMgr.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    scheduledTime,
                    pendingIntent
                )
            } else {
                // Before API 26 a plain set is used, which the system may deliver inexactly.
                alarmMgr.set(AlarmManager.RTC_WAKEUP, scheduledTime, pendingIntent)
            }
        }
    }

    /**
     * No past-time adjustment here, so a time already gone makes AlarmManager fire at once.
     */
    fun ImediateAction(calendar: Calendar, context: Context) {
        val alarmIntent = Intent(mContext, AlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(mContext, 100, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        calendar.set(Calendar.SECOND, 0)
        val fireTime: Long = calendar.timeInMillis
        println("NOTFICATION TEST Alarm Scheduled canExactAlarmsBeScheduled_(context) --> ${canExactAlarmsBeScheduled(context)}   Time -->  ${SimpleDateFormat("dd-mm-yyyy hh:mm a").format(fireTime)}")

        if (canExactAlarmsBeScheduled(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The flag is written only when an alarm is actually scheduled.
                utils.sharedHelper.putBoolean(context,"NOTIFICATIONTIMESET",true)
                alarmMgr.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    fireTime,
                    pendingIntent
                )
            }else {
                utils.sharedHelper.putBoolean(context,"NOTIFICATIONTIMESET",true)
                alarmMgr.set(AlarmManager.RTC_WAKEUP, fireTime, pendingIntent)
            }
        }
    }
}
