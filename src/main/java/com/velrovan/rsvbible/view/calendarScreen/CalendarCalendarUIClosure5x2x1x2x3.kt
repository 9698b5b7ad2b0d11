/*
 * Click handler that moves the shared calendar forward, in the same steps as the other forward
 * handler. It stores the read step plus one, adds that step in months, and refreshes days, month,
 * year, first weekday and refreshvariable. Landing in January raises apiloader and calls
 * roomhandler.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

internal class CalendarCalendarUIClosure5x2x1x2x3(
    private val increment: AtomicReference<Int?>,
    private val festivalYear: MutableState<Int>,
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : () -> Unit {

    override fun invoke() {
        val element = increment.get()!!
        increment.set(element + 1)
        calendar.add(Calendar.MONTH, element)
        // For a 30-day April this gives 29.
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
        month = month_date.format(calendar.timeInMillis)
        festivalYear.value = calendar.get(Calendar.YEAR)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Depends on the day-1 reset just before it.
        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
        refreshvariable.value = Calendar.getInstance().timeInMillis
        // Entering January means a new year, so its data is reloaded
        if (month_number.format(calendar.timeInMillis).toInt() == 1) {
            apiloader.value = true
            roomhandler(mainActivity, festivalYear, calendar, apiloader, "1") }
    }
}
