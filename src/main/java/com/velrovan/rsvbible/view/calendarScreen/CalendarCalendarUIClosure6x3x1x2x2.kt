/*
 * Adds one lazy-list item per calendar note, but only theme 8 draws anything in it. Tapping a note
 * writes its id, day, month and year into shared top-level state, opens the note dialog, and loads
 * the note text and title from the view model. A long press records the note's id and raises the
 * delete flag. The dialog and delete prompt then act on noteUpdateId, so that id must be set
 * before either flag is raised.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

import java.util.Date

internal class CalendarCalendarUIClosure6x3x1x2x2(
    private val notes: ArrayList<calendar_notes>,
    private val currentDate: Date,
    private val isDark: Boolean,
    private val isTablet: Boolean,
    private val festivalYear: MutableState<Int>,
    private val calendarNote: calendar_note_viewModel,
) : Function1<LazyListScope, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override operator fun invoke(
        scope: LazyListScope,
    ) {

        // When the theme is not 8, each item is still emitted but left empty.
        scope.items(notes.size) { index ->
            if (utils.APPTHEME == 8) {
                newNoteScreen_design(
                    index,
                    notes,
                    Modifier.combinedClickable(
                        onClick = {

                            updateNoteOrAddNoteView = 1
                            noteUpdateId = notes[index].id

                            alert_displayer.value = true
                            dater = notes[index].date
                            month = notes[index].month
                            festivalYear.value = notes[index].year
                            if (utils.APPTHEME == 8) {

                                // Fetches the stored record by note id, and its note and title
                                // fields fill the dialog.
                                var fetchedListOfNotes = calendarNote.get_note_by_noteid(notes[index].id)

                                calendar_noter.value = fetchedListOfNotes.note
                                calendar_title.value = fetchedListOfNotes.title
                            } else {
                                // This path instead looks up the note and title by the note's day,
                                // month and year.
                                calendar_noter.value = calendarNote.getnote(notes[index].date, notes[index].month, notes[index].year)
                                calendar_title.value = calendarNote.gettitle(notes[index].date, notes[index].month, notes[index].year)

                            }
                        },
                        onDoubleClick = {},
                        onLongClick = {
                            noteUpdateId = notes[index].id
                            delete.value = true
                        }
                    ),
                    currentDate,
                    isDark,
                    isTablet
                )

            }
        }
    }
}
