/*
 * Callback that stores the picked value in selectedYear, which the apply callback reads as an
 * offset from 2017.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

class CalendarChangeCalendarDateClosure1x2x2x2x1 (
    private val selectedYear: MutableState<Int>
) : (Int) -> Unit { override fun invoke(year: Int) { selectedYear.value = year } }
