/*
 * Steps the shared calendar back, then recomputes the month label, festival_year, days and
 * daystartwith, and bumps refreshvariable. When the new month is December, it also sets apiloader
 * and calls roomhandler.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

internal class CalendarCalendarUIClosure5x2x1x1x1(private val decrement: AtomicReference<Int?>,
                          private val festival_year: androidx.compose.runtime.MutableState<Int>,
                          private val apiloader: MutableState<Boolean>,
                          private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // decrement must hold a non-null value or !! throws. For example, a value of 1 moves the
        // calendar back one month and stores 2.
        val element = decrement.get()!!
        decrement.set(element + 1)
        calendar.add(Calendar.MONTH, -element)
        month = month_date.format(calendar.timeInMillis)
        festival_year.value = calendar.get(Calendar.YEAR)
        // Read before the day is reset to 1, so a 31-day month gives 30.
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
        refreshvariable.value = Calendar.getInstance().timeInMillis
        val currentMonth = month_number.format(calendar.timeInMillis)
        if (currentMonth.toInt() == 12) {
            apiloader.value = true
            roomhandler(mainActivity, festival_year, calendar,apiloader,"1")
        }
    }
}
