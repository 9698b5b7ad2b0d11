/*
 * Clears the delete flag first and then removes the note: by noteUpdateId when utils.APPTHEME is
 * 8, otherwise by dater, month and festivalYear. Here alert_displayer is left unchanged.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

internal class CalendarCalendarUIClosure13x1x1x1x2(
    private val calendarNote: calendar_note_viewModel,
    private val festivalYear: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        delete.value = false
        if (utils.APPTHEME == 8) {
            calendarNote.delete_note_byId(noteUpdateId)
        } else {
            calendarNote.delete_note(dater, month, festivalYear.value)
        }
    }
}
