/*
 * Opens the note dialog for one stored note. It sets alert_displayer, copies the note's day and
 * month into dater and month, and puts its year into festivalYear. It then loads that date's note
 * text and title from the view model.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

internal class CalendarCalendarUIClosure6x3x1x2x4x1x3(
    private val allValues: ArrayList<calendar_notes>,
    private val index: Int,
    private val festivalYear: MutableState<Int>,
    private val calendarNote: calendar_note_viewModel,
) : () -> Unit
{
    override fun invoke() {
        alert_displayer.value = true
        // index must lie within allValues, or ArrayList.get throws IndexOutOfBoundsException.
        dater = allValues.get(index).date
        month = allValues.get(index).month
        festivalYear.value = allValues.get(index).year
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
