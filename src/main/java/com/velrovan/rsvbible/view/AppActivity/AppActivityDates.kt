/*
 * Day-boundary helpers for the visit streaks. Timestamps are snapped to local midnight so that
 * every moment of a day maps to one key, and timeStampToDate turns such a key into dd-MM-yyyy
 * text.
 */
package com.velrovan.rsvbible.view.AppActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Start of today (00:00 local time) in milliseconds: the day key of the visit streaks.
 */
fun getCurrentDateMillis(): Long = getTomorrowDateMillis(0)

/**
 * Start of the day that lies days after today (negative: before) in milliseconds.
 */
fun getTomorrowDateMillis(days: Int): Long {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    // The shift comes after the time is zeroed, so the result stays at 00:00. For example, days =
    // -1 gives yesterday's midnight, and Calendar carries the shift across month and year ends.
    calendar.add(Calendar.DAY_OF_YEAR, days)
    return calendar.timeInMillis
}

/**
 * The day of a timestamp as text (the entries of "daylist").
 */
fun timeStampToDate(timestamp: Long): String = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(timestamp)
