/*
 * Moves the shared calendar back by the counter's value in months and recomputes month,
 * festival_year, days and daystartwith for the grid; when it lands in December it sets apiloader
 * and calls roomhandler.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity

import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

class CalendarCalendarUIClosure6x2x1x1x1x2x1x2(
    private val decrement: AtomicReference<Int?>,
    private val festival_year: MutableState<Int>,
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // Writing a fresh timestamp gives anything reading refreshvariable a changed value on
        // every call.
        refreshvariable.value = Calendar.getInstance().timeInMillis
        // steps back by the current counter value, then advances the counter
        val element = decrement.get()!!
        decrement.set(element + 1)
        calendar.add(Calendar.MONTH, -1 * element)
        month = month_date.format(calendar.timeInMillis)

        festival_year.value = calendar.get(Calendar.YEAR)
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
        // The day is reset to 1 before DAY_OF_WEEK is read, so daystartwith is the weekday of the
        // month's first day, with 1 = Sunday in java.util.Calendar.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
        val value = month_number.format(calendar.timeInMillis)
        // For example, one step back from January 2024 gives 12, so roomhandler runs with
        // festival_year 2023.
        if (value.toInt() == 12) {
            apiloader.value = true
            roomhandler(
                mainActivity,
                festival_year, calendar, apiloader, "1"
            )
        }

    }
}
