/*
 * Taps a verse, chooses Notes in its menu, types the note once the popup's Save button appears,
 * and saves it. The activity-scoped Note_viewModel must then report a note on that book, chapter
 * and verse, holding exactly the typed text.
 */
package com.velrovan.rsvbible.reading

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.viewModel.Note_viewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The verse menu's Notes opens the note popup (homeViewmodel.NoteEventHandler holds the text); Save stores the note on the verse. */
@RunWith(RobolectricTestRunner::class)
class VerseNoteTest {

    @Test
    fun theMenuWritesANoteOnTheVerse() {
        val (activity, v) = tapVerse("verse-note-device")
        val notes = ViewModelProvider(activity)[Note_viewModel::class.java]
        described("Notes")!!.click()
        // Text typed before the popup is composed would have no field to go to, so the test waits
        // for Save first.
        waitFor { texts().contains("Save") }
        type("Light on the way")
        tap("Save")
        // Saving is asynchronous, so NoteChecker is polled before the stored text is read.
        waitFor { notes.NoteChecker(v.book_num, v.chapter_num, v.verse_num) }
        assertEquals("Light on the way", notes.getNote(v.book_num, v.chapter_num, v.verse_num))
    }
}
