/*
 * Handles picking a year: it moves the shared calendar to that year and recomputes days, month and
 * daystartwith. It then toggles the year popup and calls roomhandler with apiloader already set to
 * true.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity

import java.util.Calendar

internal class CalendarCalendarUIClosure9x1x1x1x1(
    private val index: Int,
    private val festivalYear: MutableState<Int>,
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        loaderLazyColumn = true
        filterEnable = true

        // The index is an offset from 2017, so index 0 selects 2017 and index 7 selects 2024. The
        // month stays unchanged.
        calendar.set(Calendar.YEAR, index + 2017)
        // For a 31-day month this stores 30.
        days = (calendar.getActualMaximum(Calendar.DATE)) - 1

        month = month_date.format(calendar.timeInMillis)
        festivalYear.value = calendar.get(Calendar.YEAR)

        // Moving to day 1 makes DAY_OF_WEEK give the weekday the month starts on, with Sunday as
        // 1.
        calendar.set(Calendar.DATE, 1)
        daystartwith = (calendar.get(Calendar.DAY_OF_WEEK))
        // This toggles the popup: "YearOn" shows it, and a second tap sets "YearOff" and hides it.
        if (popup2.value != "YearOn") {
            popup2.value = "YearOn"
            popup.value = true
        } else {
            popup2.value = "YearOff"
            popup.value = false
        }
        apiloader.value = true
        roomhandler(mainActivity, festivalYear, calendar, apiloader, "1")
    }
}
