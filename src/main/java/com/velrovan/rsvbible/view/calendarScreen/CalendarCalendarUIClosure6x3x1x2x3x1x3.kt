/*
 * Opens the note dialog for the note at a fixed index. It raises alert_displayer, copies that
 * note's day, month and year into shared state, and loads the text and title by date. The index is
 * bound at construction and must still be valid in notes when invoked.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

internal class CalendarCalendarUIClosure6x3x1x2x3x1x3(
    private val notes: ArrayList<calendar_notes>,
    private val index: Int,
    private val festivalYear: MutableState<Int>,
    private val calendarNote: calendar_note_viewModel,
) :
    Function0<Unit> {
    override operator fun invoke() {
        alert_displayer.value = true
        dater = notes[index].date
        month = notes[index].month
        festivalYear.value = notes[index].year
        // Both lookups use the date fields, not the note id.
        calendar_noter.value = calendarNote.getnote(notes[index].date, notes[index].month, notes[index].year)
        calendar_title.value = calendarNote.gettitle(notes[index].date, notes[index].month, notes[index].year)
    }
}
