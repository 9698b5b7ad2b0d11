/*
 * Click handler that moves the shared calendar forward and rebuilds the month-view state taken
 * from it. Each call reads the step held in increment, stores that step plus one, and adds the
 * step it read in months; if no step is stored, the !! throws.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

internal class CalendarCalendarUIClosure5x2x1x1x4(
    private val increment: AtomicReference<Int?>,
    private val festivalYear: MutableState<Int>,
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : () -> Unit {

    override fun invoke() {
        val element = increment.get()!!
        increment.set(element + 1)
        calendar.add(Calendar.MONTH, element)
        // Holds one less than the month's length, so 28 for a 29-day February.
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
        month = month_date.format(calendar.timeInMillis)
        festivalYear.value = calendar.get(Calendar.YEAR)
        // Day 1 must be set before DAY_OF_WEEK is read, so that daystartwith is the weekday of the
        // month's first day.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
        // The current time gives refreshvariable a new value on every call, so the code that reads
        // it recomposes.
        refreshvariable.value = Calendar.getInstance().timeInMillis
        // Entering January means a new year, so its data is reloaded
        if (month_number.format(calendar.timeInMillis).toInt() == 1) {
            apiloader.value = true
            roomhandler(mainActivity, festivalYear, calendar, apiloader, "1") }
    }
}
