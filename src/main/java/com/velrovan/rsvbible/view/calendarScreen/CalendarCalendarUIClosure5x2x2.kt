/*
 * Renders one day cell of a month grid as a composable function object and loads that day's note
 * into shared state when the cell is tapped. invoke turns the grid index and the year in
 * festivalYear into a date string, parses it, and passes the result with the constructor values to
 * calendarItem. All three tap callbacks run the same steps: raise alert_displayer, set dater, then
 * either clear the note fields or fill them from calendarNote. dater and month are shared
 * top-level values passed to calendarNote's lookups, so dater must be written before those calls.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

import java.util.Date

/**
 * The constructor values are captured once, but festivalYear is read as state at each use, so a
 * year change reaches the cell on recomposition and reaches callbacks when they run.
 */
class CalendarCalendarUIClosure5x2x2(
    private val festivalYear: MutableState<Int>,
    private val dayCount: Int,
    private val currentDate: Date,
    private val monthCount: String,
    private val calValue: MutableList<Int>,
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val calendarNote:calendar_note_viewModel
    ): @Composable (BoxScope, Int) -> Unit {

    @Composable
    override fun invoke(boxScope: BoxScope, index: Int) {
        val date_string: String = str_date1Calculate(dayNumber = index, year = festivalYear.value)
        // If the string doesn't match formatter12, parse throws and the whole cell fails to compose.
        val date: Date = formatter12.parse(date_string)
        // validDate is true when the cell's parsed time in milliseconds is equal to or later than
        // currentDate's.
        calendarItem(
            dayNumber = index,
            year = festivalYear.value,
            daya = dayCount,
            onPastDateSelect = {
                alert_displayer.value = true
                // grid index shifted by the weekday the month starts on gives the day of month
                dater = index - daystartwith + 2
                if (utils.APPTHEME == 8) {
                    // When APPTHEME is 8 no note lookup happens: updateNoteOrAddNoteView is reset
                    // to 0 and both text fields are emptied.
                    updateNoteOrAddNoteView = 0
                    calendar_noter.value = ""
                    calendar_title.value = ""
                } else {
                    // check_note gates the lookup, so getnote and gettitle are called only for a
                    // day, month and year that already has a note.
                    if (calendarNote.check_note(dater, month, festivalYear.value
                        )
                    ) {
                        calendar_noter.value = calendarNote.getnote(dater, month
                            ,festivalYear.value)
                        calendar_title.value = calendarNote.gettitle(dater,month, festivalYear.value
                            )
                    } else {
                        // Without a stored note the fields are emptied, so text from a previously
                        // tapped day does not carry over.
                        calendar_noter.value = ""
                        calendar_title.value = ""
                    }
                }
            },
            validDate = date.time >= currentDate.time,
            monthNumber = monthCount,
            calValuefromfestival = calValue,
            date2 = date,
            currentDate = currentDate,
            onToday = {
                alert_displayer.value = true
                dater = index - daystartwith + 2
                if (utils.APPTHEME == 8) {
                    updateNoteOrAddNoteView = 0
                    calendar_noter.value = ""
                    calendar_title.value = ""
                } else {
                    // The today callback repeats the past-date steps unchanged, so an edit to one
                    // path needs the same edit here and in onAnyDate.
                    if (calendarNote.check_note(dater, month, festivalYear.value
                        )
                    ) {
                        calendar_noter.value = calendarNote.getnote(dater, month
                            ,festivalYear.value)
                        calendar_title.value = calendarNote.gettitle(dater,month, festivalYear.value
                            )

                    } else {
                        calendar_title.value = ""
                        calendar_noter.value = ""

                    }
                }

            },
            onAnyDate = {
                alert_displayer.value = true
                dater = index - daystartwith + 2
                if (utils.APPTHEME == 8) {
                    updateNoteOrAddNoteView = 0
                    calendar_title.value = ""
                    calendar_noter.value = ""
                } else {
                    // Same lookup for any other date; for example, index 10 with daystartwith 3
                    // gives dater 10 - 3 + 2 = 9.
                    if (calendarNote.check_note(dater, month, festivalYear.value
                        )
                    ) {
                        calendar_noter.value = calendarNote.getnote(dater,month
                            , festivalYear.value)
                        calendar_title.value = calendarNote.gettitle(dater, month, festivalYear.value)

                    } else {
                        calendar_title.value = ""

                        calendar_noter.value = ""

                    }
                }

            },
            darkTheme = isDark,
            isTablet = isTab
        )
    }
}
