package com.velrovan.rsvbible.view.calendarScreen

import java.util.Calendar

class CalendarCalendarUIClosure6x3x1x1x2(
    private val calendar: Calendar
) : () -> Unit {
    override fun invoke() {
        resetNote(calendar)
    }

    // Clears the note fields and shows the note dialog for the given day
    private fun resetNote(calendar: Calendar) {
        // A date the format cannot turn into an Int leaves dater at 0 instead of throwing.
        dater = try {

            current_date_format.format(calendar.timeInMillis).toInt()
        } catch (e: Exception) {
            0
        }
        // Zero puts the dialog in add mode, with title and note cleared.
        updateNoteOrAddNoteView = 0
        calendar_noter.value = ""
        calendar_title.value = ""
        alert_displayer.value = true
    }
}
