@file:JvmName("AlarmReceiverKt")

package com.velrovan.rsvbible.view.receivers

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Moves the chain morning to afternoon, afternoon to evening, and evening back to morning. An hour
 * outside the three moves on to the next of them, which the scheduler pushes a day ahead if it has
 * passed.
 */
fun NotificationTrigger(time: Int, context: Context?) {
    val calendar = Calendar.getInstance()

    if (time == PartOfDay.MORNING.time) {
        // The hour itself is formatted as epoch milliseconds, so this log shows a near-epoch time,
        // not the hour.
        println("NOTFICATION TEST PartOfDay.MORNING --> ${SimpleDateFormat("HH:mm:ss").format(time)}")
        calendar.changeNextPartOfDate(PartOfDay.AFTERNOON.time)
    } else if (time == PartOfDay.AFTERNOON.time) {
        println("NOTFICATION TEST PartOfDay.AFTERNOON --> ${SimpleDateFormat("HH:mm:ss").format(time)}")
        calendar.changeNextPartOfDate(PartOfDay.EVENING.time)
    } else if (time == PartOfDay.EVENING.time) {
        println("NOTFICATION TEST PartOfDay.EVENING --> ${SimpleDateFormat("HH:mm:ss").format(time)}")
        // The day is not advanced here; evening to 08:00 lands earlier today, and the scheduler
        // then adds one day.
        calendar.changeNextPartOfDate(PartOfDay.MORNING.time)
    } else if (time < PartOfDay.MORNING.time || time > PartOfDay.EVENING.time) {
        calendar.changeNextPartOfDate(PartOfDay.MORNING.time)
    } else if (time < PartOfDay.AFTERNOON.time) {
        calendar.changeNextPartOfDate(PartOfDay.AFTERNOON.time)
    } else {
        calendar.changeNextPartOfDate(PartOfDay.EVENING.time)
    }

    context?.let {
        val alarmUtil = AlarmUtils(context)
        alarmUtil.initRepeatingAlarm(calendar,context)
    }
}

/**
 * Sets this calendar to the given hour at 00:00.000 on its current day. Only the morning hour with
 * isInitialTimeSetter moves it to the next day first.
 */
fun Calendar.changeNextPartOfDate(hour: Int, isInitialTimeSetter: Boolean=false) {
    if(PartOfDay.MORNING.time == hour && isInitialTimeSetter){
        this.add(Calendar.DAY_OF_YEAR, 1)
    }

    // Month and year are read after the possible day add, so a rollover at month or year end
    // carries into them.
    val month: Int = this.get(Calendar.MONTH)
    val year: Int = this.get(Calendar.YEAR)

    this.set(year, month, this.get(Calendar.DAY_OF_MONTH), hour, 0, 0)
    this.set(Calendar.MILLISECOND, 0)
}

fun Calendar.convertToServerTime() {
    val month: Int = this.get(Calendar.MONTH)
    val year: Int = this.get(Calendar.YEAR)
    val day: Int = this.get(Calendar.DAY_OF_MONTH)

    // Normalise to the server's key of the same day: its midnight in UTC (05:30:00.000 in India)
    this.timeInMillis = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
        .apply { clear(); set(year, month, day, 0, 0, 0) }.timeInMillis
}
