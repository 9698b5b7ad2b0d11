/*
 * Deletes the current note and then sets alert_displayer to false. When utils.APPTHEME is 8 it
 * deletes by noteUpdateId, and otherwise by dater, month and festivalYear.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

internal class CalendarCalendarUIClosure11x1x1x6(
    private val calendarNote: calendar_note_viewModel,
    private val festivalYear: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        if (utils.APPTHEME == 8) {
            calendarNote.delete_note_byId(noteUpdateId)
        } else {
            calendarNote.delete_note(dater, month, festivalYear.value)
        }
        alert_displayer.value = false
    }
}
