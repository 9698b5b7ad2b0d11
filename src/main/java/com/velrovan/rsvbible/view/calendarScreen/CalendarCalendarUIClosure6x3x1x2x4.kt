/*
 * Adds the calendar notes to a lazy grid, one item per entry in allvaluegetter. Each item is drawn
 * by a new CalendarCalendarUIClosure6x3x1x2x4x1, which gets the same list, year state, view model
 * and date.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

import java.util.ArrayList
import java.util.Date

import kotlin.Unit

class CalendarCalendarUIClosure6x3x1x2x4(
    private val allvaluegetter: ArrayList<calendar_notes>,
    private val festival_year: MutableState<Int>,
    private val calendar_note: calendar_note_viewModel,
    private val currentdtae: Date
) : Function1<LazyGridScope, Unit> {
    override fun invoke(
        lazyGridScope: LazyGridScope
    ) {
        // The item count is the list size when invoke runs. Each item lambda passes its own scope
        // and index to that item's renderer.
        lazyGridScope.items(
            allvaluegetter.size,
            itemContent = { CalendarCalendarUIClosure6x3x1x2x4x1(
                allvaluegetter,
                festival_year,
                calendar_note,
                currentdtae
            )(this, it) }
        )
    }
}
