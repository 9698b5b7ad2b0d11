/*
 * Steps the shared calendar back by the counter's current value, then raises the counter. The code
 * then recomputes the month name, year, day count and first weekday.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity

import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

internal class CalendarCalendarUIClosure6x2x1x1x1x1x1(
    private val decrement: AtomicReference<Int?>,
    private val festival_year: MutableState<Int>,
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // The !! throws if the counter holds null, so it must be seeded before the first call.
        val element = decrement.get()!!
        decrement.set(element + 1)
        calendar.add(Calendar.MONTH, -element)
        month =  month_date.format(calendar.timeInMillis)
        festival_year.value = calendar[Calendar.YEAR]
        // days is one less than the month's length, for example 30 for a 31-day month.
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)-1
        // Moving to day 1 before reading DAY_OF_WEEK gives the weekday of the month's first day.
        calendar[Calendar.DAY_OF_MONTH] = 1
        daystartwith = calendar.get(Calendar.DAY_OF_WEEK) // day of 1st date
        refreshvariable.value = Calendar.getInstance().timeInMillis
        val checkmonth = month_number.format(calendar.timeInMillis)
        // Landing on month 12 means the view crossed into the previous year. So apiloader is set
        // true and roomhandler runs for that year.
        if (checkmonth.toInt() == 12) {
            apiloader.value = true
            roomhandler(mainActivity,festival_year, calendar, apiloader,"1")
        }
    }
}
