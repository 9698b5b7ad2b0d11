/*
 * Applies the month and year chosen in the picker. It moves the shared calendar to that month and
 * recomputes the grid globals: day count, month label and starting weekday. It then raises the
 * loaders, asks roomhandler to reload for the new year, and finally dismisses.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity

import java.util.Calendar.DATE
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

class CalendarChangeCalendarDateClosure1x2x2x3x3(
    private val festivalYear: MutableState<Int>,
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val onDismiss: () -> Unit,
    private val selectedMonth: MutableState<String>,
    private val selectedYear: MutableState<Int>
) : () -> Unit {
    override fun invoke() { val selectedMonthValue = selectedMonth.value
        // Calendar months are zero-based, so a month's position in monthlist is used directly as
        // MONTH.
        val monthIndex = monthlist.indexOf(selectedMonthValue)
        loaderLazyColumn = true
        filterEnable = true

        calendar[MONTH] = monthIndex
        // selectedYear is an offset from 2017; for example, 3 gives 2020.
        calendar[YEAR] = 2017 + selectedYear.value
        // This is one less than the month length, so a 30-day month gives 29.
        days = calendar.getActualMaximum(DATE)-1
        month = month_date.format(calendar.timeInMillis)
        festivalYear.value = calendar.get(YEAR)
        // Moving to the 1st comes after the maximum is read, so daystartwith is the weekday of the
        // 1st.
        calendar.set(DATE,1)
        daystartwith = calendar.get(DAY_OF_WEEK)
        apiloader.value = true
        roomhandler(mainActivity, festivalYear, calendar, apiloader, "1")
        onDismiss() } }
