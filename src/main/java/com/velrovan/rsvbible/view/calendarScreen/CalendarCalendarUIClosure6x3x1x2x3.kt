/*
 * Fills a lazy column with one item per entry in allValues, handing each item's scope and index to
 * CalendarCalendarUIClosure6x3x1x2x3x1, which is built from the same list, year state, view model
 * and date.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel
import java.util.Date

internal class CalendarCalendarUIClosure6x3x1x2x3(
    private val allValues: ArrayList<calendar_notes>,
    private val festivalYear: MutableState<Int>,
    private val calendarNote: calendar_note_viewModel,
    private val currentDate: Date,
) : (LazyListScope) -> Unit
{
    override fun invoke(lazyColumn: LazyListScope) {
        // One row per stored calendar note
        lazyColumn.items(
            count = allValues.size,
            itemContent = { CalendarCalendarUIClosure6x3x1x2x3x1(allValues, festivalYear, calendarNote, currentDate)(this, it) },
        )
    }
}
