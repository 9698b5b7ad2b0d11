/*
 * Opens the shared note dialog for the indexed entry and looks that note up by date. invoke copies
 * the entry's date, month and year into dater, month and festival_year, then raises
 * alert_displayer. It then fills the text and title from the view model for that date. Unlike the
 * theme-aware closure, it leaves updateNoteOrAddNoteView and noteUpdateId unchanged.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

internal class CalendarCalendarUIClosure5x2x6x6(
    private val allvaluegetter: ArrayList<calendar_notes>,
    private val index: Int,
    private val festival_year: MutableState<Int>,
    private val calendar_note: calendar_note_viewModel
) : () -> Unit {
    override fun invoke() {
        alert_displayer.value = true
        dater = allvaluegetter[index].date
        month = allvaluegetter[index].month
        festival_year.value = allvaluegetter[index].year
        // Text and title come from two separate view-model calls that take the same three keys.
        calendar_noter.value = calendar_note.getnote(allvaluegetter[index].date,allvaluegetter[index].month,allvaluegetter[index].year)
        calendar_title.value = calendar_note.gettitle(allvaluegetter[index].date,allvaluegetter[index].month,allvaluegetter[index].year)
    }
}
