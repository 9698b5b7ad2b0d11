/*
 * Saves the text in the shared calendar_title and calendar_noter states as a note for the date
 * held in dater, month and festivalYear. It builds a calendar_notes row with id 0 first, then
 * shows a toast and returns if the description or title is blank. The note is matched by
 * noteUpdateId or by its date, depending on utils.APPTHEME. After a save, alert_displayer and both
 * text states are cleared.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

import java.util.Calendar

internal class CalendarCalendarUIClosure11x1x1x5(
    private val monthSupString: String,
    private val festivalYear: MutableState<Int>,
    private val mainActivity: MainActivity,
    private val calendarNote: calendar_note_viewModel
) : Function0<Unit> {
    override fun invoke() {
        // Only month, year and day are set, so the timestamp keeps the current time of day.
        val instance: Calendar = Calendar.getInstance()
        // 2 = MONTH, 1 = YEAR, 5 = DAY_OF_MONTH
        instance.set(2, monthlist.indexOf(monthSupString))
        instance.set(1, festivalYear.value)
        instance.set(5, dater)
        val timeInMillis: Long = instance.getTimeInMillis()
        // The stored month name comes from the shared month, while the timestamp's month comes
        // from monthSupString's index in monthlist.
        val month_name: String = month
        val cal_date: Int = dater
        val year: Int = festivalYear.value
        val calendar_title1: String = calendar_title.value.trim()
        val calendarNotes = calendar_notes(
            0, cal_date, month_name, year,
            calendar_title1,
            calendar_noter.value.trim(), timeInMillis
        )
        // A description that is empty or only whitespace falls through to the toast at the end,
        // and nothing is saved.
        if (calendar_noter.value != null && !calendar_noter.value.isEmpty() && !calendar_noter.value.isBlank()) {
            if (calendar_title.value == null || calendar_title.value.isEmpty() || calendar_title.value.isBlank()) {
                utils.ToastMessage(
                    mainActivity, mainActivity.resources
                        .getString(R.string.label_please_enter_title)
                )
                return
            }
            if (utils.APPTHEME == 8) {
                // A value of 0 adds a new row, and any other value updates the row whose id is
                // noteUpdateId.
                if (updateNoteOrAddNoteView == 0) {
                    calendarNote.insertdata(calendarNotes)
                } else {
                    calendarNote.update_note_by_notesId(
                        noteUpdateId,
                        calendar_noter.value.trim(),
                        calendar_title.value.trim()
                    )
                }
                alert_displayer.value = false
                calendar_noter.value = ""
                calendar_title.value = ""
                return
            }
            // When a note already exists for the same day, month and year, it is updated with the
            // trimmed text instead of adding another row.
            if (!calendarNote.check_note(dater, month, festivalYear.value)) {
                calendarNote.insertdata(calendarNotes)
            } else {
                calendarNote.update_note(
                    dater,
                    month,
                    festivalYear.value,
                    calendar_noter.value.trim(),
                    calendar_title.value.trim()
                )
            }
            alert_displayer.value = false
            calendar_noter.value = ""
            calendar_title.value = ""
            return
        }
        utils.ToastMessage(
            mainActivity, mainActivity.resources
                .getString(R.string.label_please_enter_description)
        )
    }
}
