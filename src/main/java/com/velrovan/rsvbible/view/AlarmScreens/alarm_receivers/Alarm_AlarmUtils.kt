package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.content.Context

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.view.AlarmScreens.cancelAlarm

import java.text.SimpleDateFormat
import java.util.Calendar

fun resetRepeatAlarm(mainActivity: Context, alarmData: alarmclockentity) {
    val alarmUtils = alarm_AlarmUtils(mainActivity)
    cancelAlarm(mainActivity, alarmData.id)
    // Hour and minute are taken from the stored timestamp; the date part is dropped. Example: a
    // 07:30 timestamp gives "07" and "30".
    val simpleDateFormat = SimpleDateFormat("HH")
    val simpleDateFormattment = SimpleDateFormat("mm")
    val fdate = simpleDateFormat.format(alarmData.timestamp)
    val ftime = simpleDateFormattment.format(alarmData.timestamp)
    val calendar: Calendar = Calendar.getInstance()
    // Setting day+1 lets Calendar roll over month and year, so the 31st moves to the 1st of the
    // next month.
    calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + 1
    calendar[Calendar.HOUR_OF_DAY] = fdate.toInt()
    calendar[Calendar.MINUTE] = ftime.toInt()
    calendar[Calendar.SECOND] = 0
    alarmUtils.initRepeatingAlarm(calendar, mainActivity, alarmData)
}
