/*
 * Fills a lazy grid with one card per entry in monthlist. Tapping a card points the shared
 * calendar at that month, refreshes the file-level month fields the popup reads, pushes the
 * calendar's year into festivalYearState and toggles the month popup.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

class CalendarMonthpopupsClosure1x1x1(
    private val festivalYear: Int,
    private val inEnglish: SimpleDateFormat,
    private val now: AtomicReference<Long?>,
    private val monthNumber: SimpleDateFormat,
    private val festivalYearState: MutableState<Int>,
    private val monthSupString: String
) : (LazyGridScope) -> Unit {
    override fun invoke(p1: LazyGridScope) {
        // now must be set before the grid composes, because a null value throws when the cards are
        // built.
        p1.items(monthlist.size) { index ->
            monthCard(festivalYear, inEnglish, now.get()!!, index, monthNumber, {
                loaderLazyColumn = true
                filterEnable = true
                calendar.set(Calendar.MONTH, index)
                // Stored as the last day minus one, so January gives 31 - 1 = 30.
                days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
                month = month_date.format(calendar.timeInMillis)
                festivalYearState.value = calendar.get(Calendar.YEAR)
                // The day is reset to 1 only after the month and year are read, so DAY_OF_WEEK
                // below gives the weekday the month starts on.
                calendar.set(Calendar.DAY_OF_MONTH, 1)

                daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
                // Toggle the month popup open or closed
                if (popup2.value != "MonthOn") {
                    popup2.value = "MonthOn"
                    popup.value = true
                } else {
                    popup2.value = "MonthOff"
                    popup.value = false
                }
            }, monthSupString)
        }
    }
}
