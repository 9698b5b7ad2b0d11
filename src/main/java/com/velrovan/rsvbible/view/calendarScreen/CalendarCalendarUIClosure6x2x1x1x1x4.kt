/*
 * Sizes the month grid from the shared days and daystartwith values. Every cell is filled by a
 * single CalendarCalendarUIClosure6x2x1x1x1x4x1 built from the constructor arguments.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.viewModel.calendar_note_viewModel
import com.velrovan.rsvbible.viewModel.local_festival_srotage_viewmodel

import java.util.Date

class CalendarCalendarUIClosure6x2x1x1x1x4(
    private val festival_year: MutableState<Int>,
    private val festivalroomviewmodel: local_festival_srotage_viewmodel,
    private val currentdtae: Date,
    private val isDark: Boolean,
    private val cal_value: List<Int>,
    private val monthSupString: String,
    private val calendar_note: calendar_note_viewModel,
    private val istab: Boolean
) : (LazyGridScope) -> Unit {
    override fun invoke(it: LazyGridScope) {
        // pad the cell count so the grid ends on a full week
        val (count, offset) = if ((days + daystartwith) % 7 == 0) {
            Pair((days), (daystartwith))
        } else {
            Pair((days + daystartwith), (7 - (days + daystartwith) % 7))
        }
        // Index daystartwith - 1 is day 1 under the index - daystartwith + 2 mapping in the tap
        // handlers.
        it.items(
            count = count + offset,
            itemContent = CalendarCalendarUIClosure6x2x1x1x1x4x1(
                festival_year,
                festivalroomviewmodel,
                currentdtae,
                isDark,
                cal_value,
                monthSupString,
                calendar_note,
                istab
            ),
        )
    }


}
