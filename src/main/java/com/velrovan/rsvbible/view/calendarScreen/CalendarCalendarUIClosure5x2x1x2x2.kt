/*
 * Click handler that moves the shared calendar back and rebuilds the month-view state. Each call
 * reads the step held in decrement, stores that step plus one, and subtracts the step it read in
 * months. Landing in December starts a reload through roomhandler with apiloader raised.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

internal class CalendarCalendarUIClosure5x2x1x2x2(
    private val decrement: AtomicReference<Int?>,
    private val festivalYear: MutableState<Int>,
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : () -> Unit {

    override fun invoke() {
        val element = decrement.get()!!
        decrement.set(element + 1)
        calendar.add(Calendar.MONTH, -element)
        month = month_date.format(calendar.timeInMillis)
        festivalYear.value = calendar.get(Calendar.YEAR)
        // One less than the month's length, so 30 for a 31-day December. The order here differs
        // from the forward handlers without effect, because the maximum does not depend on the
        // day.
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Read after the reset to day 1, so it gives the weekday of the month's first day.
        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
        refreshvariable.value = Calendar.getInstance().timeInMillis
        // Entering December means a new year, so its data is reloaded
        if (month_number.format(calendar.timeInMillis).toInt() == 12) {
            apiloader.value = true
            roomhandler(mainActivity, festivalYear, calendar, apiloader, "1") }
    }
}
