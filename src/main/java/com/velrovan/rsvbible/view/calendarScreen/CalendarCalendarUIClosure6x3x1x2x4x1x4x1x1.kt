/*
 * Shows the note dialog for the note at index: sets alert_displayer, stores the day and month in
 * dater and month, and sets festivalYear. It then fills calendar_noter and calendar_title through
 * getnote and gettitle, keyed by that day, month and year.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

internal class CalendarCalendarUIClosure6x3x1x2x4x1x4x1x1(
    private val allValues: ArrayList<calendar_notes>,
    private val index: Int,
    private val festivalYear: MutableState<Int>,
    private val calendarNote: calendar_note_viewModel,
) : () -> Unit
{
    override fun invoke() {
        alert_displayer.value = true
        dater = allValues.get(index).date
        month = allValues.get(index).month
        festivalYear.value = allValues.get(index).year
        // The lookups read the list entry's own fields rather than dater and month, so they do not
        // depend on those shared writes.
        calendar_noter.value = calendarNote.getnote(
            allValues.get(index).date,
            allValues.get(index).month,
            allValues.get(index).year
        )
        calendar_title.value = calendarNote.gettitle(
            allValues.get(index).date,
            allValues.get(index).month,
            allValues.get(index).year
        )
    }
}
