/*
 * Turns alarm entities into AlarmManager broadcasts aimed at alarm_AlarmReceiver, each carrying
 * the entity as it was at scheduling time. resetRepeatAlarm moves a repeating alarm to tomorrow at
 * its stored time and hands it to initRepeatingAlarm for a single exact wake-up. snoozeAlarm
 * writes the snoozed hour and minute to the database before scheduling. repeatAlarmenable and
 * AgainRepeatAlarm set daily repeating alarms instead. All of them share the alarmMgr set up when
 * the class is constructed.
 */
package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.content.Context

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.view.AlarmScreens.cancelAlarm

import java.text.SimpleDateFormat
import java.util.Calendar
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.view.canExactAlarmsBeScheduled
import java.io.Serializable
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer

/**
 * The hour and minute come from the entity's timestamp in the default time zone, not from its hour
 * and minite fields. The existing alarm for the id is cancelled first. Example: a timestamp at
 * 07:30 handled on a Tuesday is rescheduled for Wednesday 07:30:00.
 */
fun resetRepeatAlarm(mainActivity: Context, alarmData: alarmclockentity) {
    val alarmUtils = alarm_AlarmUtils(mainActivity)
    cancelAlarm(mainActivity, alarmData.id)
    val simpleDateFormat = SimpleDateFormat("HH")
    val simpleDateFormattment = SimpleDateFormat("mm")
    val fdate = simpleDateFormat.format(alarmData.timestamp)
    val ftime = simpleDateFormattment.format(alarmData.timestamp)
    val calendar: Calendar = Calendar.getInstance()
    // Adding 1 to DAY_OF_MONTH relies on the lenient default Calendar to roll over, so January 31
    // plus one becomes February 1.
    calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + 1
    calendar[Calendar.HOUR_OF_DAY] = fdate.toInt()
    calendar[Calendar.MINUTE] = ftime.toInt()
    calendar[Calendar.SECOND] = 0
    alarmUtils.initRepeatingAlarm(calendar, mainActivity, alarmData)
}

/**
 * Schedules broadcasts to alarm_AlarmReceiver. Every method uses the alarm id as the PendingIntent
 * request code with the same receiver component. Scheduling the same id again therefore replaces
 * both the earlier alarm and its extras.
 */
class alarm_AlarmUtils(context: Context) {

    /**
     * Nullable, so each scheduling call below is skipped silently if it is null; the init block
     * sets it to the system AlarmManager.
     */
    var alarmMgr: AlarmManager? = null
    private val mContext: Context = context

    init {
        (0..10).random()
        alarmMgr = mContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * Sets one wake-up at the calendar time with seconds dropped and no repeat interval; later
     * occurrences need another call, such as the one resetRepeatAlarm makes.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun initRepeatingAlarm(calendar: Calendar, mainActivity: Context, alarmdata : alarmclockentity ) {
        val intent = Intent(mainActivity, alarm_AlarmReceiver::class.java)
        alarmdata?.let { intent.putExtra("alarm_data_info", it as Serializable) }
        intent.putExtra("idAlarm", alarmdata.id);
        intent.putExtra("action", "com.velrovan.rsvbible");
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        val alarmPendingIntent = PendingIntent.getBroadcast(mainActivity, alarmdata.id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val formatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        // Formatting to HH:mm and parsing back sets the same hour and minute, so the net effect is
        // clearing seconds. Example: 07:30:45 becomes "07:30", then 07:30:00.
        val aalarmTime = formatter.format(Date(calendar.timeInMillis))

        var tokens: StringTokenizer? = null
        tokens = StringTokenizer(aalarmTime, ":");
        var hours = tokens.nextToken();
        var minute = tokens.nextToken();
        calendar.set(Calendar.HOUR_OF_DAY, hours.toInt())
        calendar.set(Calendar.MINUTE, minute.toInt())
        calendar.set(Calendar.SECOND, 0)

        // When canExactAlarmsBeScheduled returns false, this method sets no alarm; snoozeAlarm
        // falls back to set instead.
        if (canExactAlarmsBeScheduled(mainActivity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                alarmMgr?.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    alarmPendingIntent
                )
            } else {
                alarmMgr?.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, alarmPendingIntent)
            }
        }
    }

    /**
     * Expects calendar to already hold the snooze time. alarmDataNew, sent in the intent, keeps
     * the original hour and minite but carries the snooze time as its timestamp. getDetailsById
     * and updateAlarm run on the calling thread.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun snoozeAlarm(calendar: Calendar, mainActivity: Context, alarmdata : alarmclockentity) {
        val alarmDao = bibleDatabase.getInstance(mainActivity).alarmclockDao()

        val formatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val aalarmTime = formatter.format(Date(calendar.timeInMillis))
        var tokens: StringTokenizer? = null
        tokens = StringTokenizer(aalarmTime, ":");
        var hours = tokens.nextToken();
        var minute = tokens.nextToken();
        calendar.set(Calendar.HOUR_OF_DAY, hours.toInt())
        calendar.set(Calendar.MINUTE, minute.toInt())
        calendar.set(Calendar.SECOND, 0)
        val alarmDataNew = alarmclockentity(
            alarmdata.id,
            calendar.timeInMillis,
            alarmdata.hour,
            alarmdata.minite,
            alarmdata.isAlarmActive,
            alarmdata.alarmTitle,
            alarmdata.isSnoozeEnable,
            alarmdata.snoozeTime,
            alarmdata.isRepeatEnable,
            alarmdata.mon,
            alarmdata.tue,
            alarmdata.wed,
            alarmdata.thu,
            alarmdata.fri,
            alarmdata.sat,
            alarmdata.sun,
            alarmdata.empojiIndex,
            alarmdata.setBeforeNotification,
            alarmdata.alarmSound,
            alarmdata.isVibrationEnable
        )
        // The stored row keeps its original timestamp but takes the snoozed hour and minute
        val entity = alarmclockentity(
            alarmdata.id,
            alarmDao.getDetailsById(alarmdata.id).timestamp,
            hours.toInt(),
            minute.toInt(),
            alarmdata.isAlarmActive,
            alarmdata.alarmTitle,
            alarmdata.isSnoozeEnable,
            alarmdata.snoozeTime,
            alarmdata.isRepeatEnable,
            alarmdata.mon,
            alarmdata.tue,
            alarmdata.wed,
            alarmdata.thu,
            alarmdata.fri,
            alarmdata.sat,
            alarmdata.sun,
            alarmdata.empojiIndex,
            alarmdata.setBeforeNotification,
            alarmdata.alarmSound,
            alarmdata.isVibrationEnable
        )
        // The row is updated before the duplicate check, so it holds the snoozed time even when
        // the alarm is then cancelled.
        alarmDao.updateAlarm(entity)
        calendar.set(Calendar.HOUR_OF_DAY, hours.toInt())
        calendar.set(Calendar.MINUTE, minute.toInt())
        calendar.set(Calendar.SECOND, 0)

        val alarmRequestCode = alarmdata.id
        val intent = Intent(mainActivity, alarm_AlarmReceiver::class.java)
        intent.putExtra("alarm_data_info", alarmDataNew as Serializable)
        intent.putExtra("idAlarm", alarmdata.id).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val mAlarmPendingIntent = PendingIntent.getBroadcast(mainActivity, alarmRequestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val sameTypeData = alarmDao.getSameTypeData1(true, hours.toInt(), minute.toInt(), alarmDataNew.id)
        // Another active alarm already rings at this time, so this one is cancelled instead of rescheduled
        if (!sameTypeData.isNullOrEmpty()) {
            cancelAlarm(mainActivity, alarmdata.id)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && canExactAlarmsBeScheduled(mainActivity)) {
            alarmMgr?.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                mAlarmPendingIntent
            )
        } else {
            // Reached before Android O or when exact alarms are not allowed; set gives an inexact
            // wake-up.
            alarmMgr?.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, mAlarmPendingIntent)
        }
    }

    /**
     * The request code is the alarm id, under which snoozeAlarm set the snooze. Extras don't affect
     * matching, so the bare Intent is enough.
     */
    fun cancelSnooze(context: Context, alarmId: Int) {
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = PendingIntent.getBroadcast(context, alarmId, Intent(context, alarm_AlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        alarmMgr.cancel(pendingIntent)
    }

    /**
     * Repeats daily from the calendar time with seconds cleared. The interval is 1000 × 60 × 60 ×
     * 24 = 86,400,000 ms, which fits in Int before toLong. It doesn't check
     * canExactAlarmsBeScheduled, and setRepeating alarms may be delivered late.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun repeatAlarmenable(calendar: Calendar, mainActivity: Context, alarmdata: alarmclockentity) {
        val intent = Intent(mainActivity, alarm_AlarmReceiver::class.java)
        alarmdata?.let { intent.putExtra("alarm_data_info", it as Serializable) }
        intent.putExtra("idAlarm", alarmdata.id).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val alarmPendingIntent = PendingIntent.getBroadcast(mainActivity, alarmdata.id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)


        val formatter = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val aalarmTime = formatter.format(Date(calendar.timeInMillis))
        var tokens: StringTokenizer? = null
        tokens = StringTokenizer(aalarmTime, ":");
        var hours = tokens.nextToken();
        var minute = tokens.nextToken();
        calendar.set(Calendar.HOUR_OF_DAY, hours.toInt())
        calendar.set(Calendar.MINUTE, minute.toInt())
        calendar.set(Calendar.SECOND, 0)
        alarmMgr?.setRepeating(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            (1000 * 60 * 60 * 24).toLong(),
            alarmPendingIntent
        )


    }

    /**
     * Same daily repeat as repeatAlarmenable, but startUpTime is used in milliseconds as given,
     * with no rounding to the minute.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    fun AgainRepeatAlarm(mainActivity: Context, alarmdata: alarmclockentity, startUpTime: Long) {
        val intent = Intent(mainActivity, alarm_AlarmReceiver::class.java)
        alarmdata?.let { intent.putExtra("alarm_data_info", it as Serializable) }
        intent.putExtra("idAlarm", alarmdata.id).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val alarmPendingIntent = PendingIntent.getBroadcast(mainActivity, alarmdata.id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        alarmMgr?.setRepeating(
            AlarmManager.RTC_WAKEUP,
            startUpTime,
            (1000 * 60 * 60 * 24).toLong(),
            alarmPendingIntent
        )
    }
}
