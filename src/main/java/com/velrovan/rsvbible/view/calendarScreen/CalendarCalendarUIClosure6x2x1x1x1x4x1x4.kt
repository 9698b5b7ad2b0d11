/*
 * Tap handler for a day cell. It shows the dialog flag, stores the day number computed from the
 * index in dater, and copies any note and title saved for dater, month and festival_year into the
 * shared fields, otherwise empties them.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

class CalendarCalendarUIClosure6x2x1x1x1x4x1x4(
    private val index: Int,
    private val calendar_note: calendar_note_viewModel,
    private val festival_year: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        alert_displayer.value = true
        // For example, with daystartwith 2 the index 1 is day 1 and index 8 is day 8.
        dater = index - daystartwith+2
        // When APPTHEME is 8, no check_note call is made; the fields are emptied and
        // updateNoteOrAddNoteView is reset to 0.
        if (utils.APPTHEME == 8) {
            updateNoteOrAddNoteView = 0
            calendar_noter.value = ""
            calendar_title.value = ""
        } else {
            if (calendar_note.check_note(dater, month, festival_year.value)) {
                calendar_noter.value =
                    calendar_note.getnote(dater, month, festival_year.value)
                calendar_title.value =
                    calendar_note.gettitle(dater,month,festival_year.value)
            } else {
                calendar_noter.value = ""
                calendar_title.value=""
            }
        }
    }
}
