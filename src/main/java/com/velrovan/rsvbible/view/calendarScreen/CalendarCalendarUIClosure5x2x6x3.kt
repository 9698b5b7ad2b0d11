/*
 * Loads one stored note into the package-level dialog state, in update mode. The constructor
 * captures a note list and an index. invoke reads that entry, records its id and its date, month
 * and year in shared state, and raises alert_displayer. It then fetches the note text and title in
 * one of two ways, depending on the app theme.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

// Opens the selected note for editing
internal class CalendarCalendarUIClosure5x2x6x3(
    private val allvaluegetter: ArrayList<calendar_notes>,
    private val index: Int,
    private val festival_year: MutableState<Int>,
    private val calendar_note: calendar_note_viewModel
) : () -> Unit {
    override fun invoke() {
        updateNoteOrAddNoteView = 1
        // Every field read below comes from allvaluegetter[index], so the index must be inside the
        // list or each access throws.
        noteUpdateId = allvaluegetter[index].id
        alert_displayer.value = true
        dater = allvaluegetter[index].date
        month = allvaluegetter[index].month
        festival_year.value = allvaluegetter[index].year
        // Under theme 8 the note is fetched by its row id. Other themes fetch the text and title
        // separately, by the entry's date, month and year.
        if (utils.APPTHEME == 8) {
            val result = calendar_note.get_note_by_noteid(allvaluegetter[index].id)
            calendar_noter.value = result.note
            calendar_title.value = result.title
        } else {
            calendar_noter.value = calendar_note.getnote(allvaluegetter[index].date,allvaluegetter[index].month,allvaluegetter[index].year)
            calendar_title.value = calendar_note.gettitle(allvaluegetter[index].date,allvaluegetter[index].month,allvaluegetter[index].year)
        }
    }
}
