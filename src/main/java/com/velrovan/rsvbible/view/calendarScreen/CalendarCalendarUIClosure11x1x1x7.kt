/*
 * Deletes the note matching dater, month and festivalYear's value whatever utils.APPTHEME is, then
 * sets alert_displayer to false.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

internal class CalendarCalendarUIClosure11x1x1x7(
    private val calendarNote: calendar_note_viewModel,
    private val festivalYear: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        calendarNote.delete_note(dater, month, festivalYear.value)
        alert_displayer.value = false
    }
}
