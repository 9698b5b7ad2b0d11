/*
 * Callback that writes the chosen month name into the shared selectedMonth state, so readers of it
 * recompose.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

class CalendarChangeCalendarDateClosure1x2x2x1x1 (
    private val selectedMonth: MutableState<String>
) : (String) -> Unit { override fun invoke(month: String) { selectedMonth.value = month } }
