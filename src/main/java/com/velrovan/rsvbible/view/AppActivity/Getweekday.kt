package com.velrovan.rsvbible.view.AppActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun getWeekDates(): List<Triple<String, String, String>> {
    val calendar = Calendar.getInstance()
    val dates = mutableListOf<Triple<String, String, String>>()

    val dayNameFormat = SimpleDateFormat("EEE", Locale.getDefault())
    val dayNumberFormat = SimpleDateFormat("dd", Locale.getDefault())
    val monthYearFormat = SimpleDateFormat("-MM-yyyy", Locale.getDefault())

    // Only the walk-back loop below decides the start day; this setting does not move the
    // calendar.
    calendar.firstDayOfWeek = Calendar.SUNDAY

    // Set the calendar to the first day of the week (Sunday) for the current week
    while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
        // Steps back at most six days, so a Wednesday moves to the Sunday three days earlier.
        calendar.add(Calendar.DATE, -1)
    }

    // Seven entries, Sunday to Saturday; day numbers wrap at month end, for example 30, 31, 01,
    // and each day carries its own "-MM-yyyy", so a week that spans a month or year end keeps each
    // day in its own month.
    for (i in 0..6) {
        val dayName = dayNameFormat.format(calendar.time)
        val dayNumber = dayNumberFormat.format(calendar.time)
        dates.add(Triple(dayName, dayNumber, monthYearFormat.format(calendar.time)))

        calendar.add(Calendar.DATE, 1)
    }

    return dates
}

fun getWeekFromTheYear(): Int {
    // The year's highest week number, which can be 52 or 53 depending on the year and locale
    // rules.
    return Calendar.getInstance().getActualMaximum(Calendar.WEEK_OF_YEAR)
}
