/*
 * Save handler for an edited note that reads book, chapter and verse from noteEntityObject. When
 * all three are non-null, it passes them to noter.updateNote with the trimmed text and the current
 * time in epoch milliseconds. It then clears toast and shows a long "Updated Successfully" toast.
 */
package com.velrovan.rsvbible.view

import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.Note_viewModel

import java.util.Calendar

internal class NewMyLibararyScreenNotesListClosure4x3(
    val noter: Note_viewModel,
    val toast: MutableState<Boolean>,
    val mainActivity: MainActivity
) : (String) -> Unit {
    override fun invoke(note: String) {
        val book_num1 = noteEntityObject?.booknum
        val chapter_num1 = noteEntityObject?.chapternum
        val verse_num1 = noteEntityObject?.versenum
        val c1: Calendar = Calendar.getInstance()
        if (book_num1 != null && chapter_num1 != null && verse_num1 != null) {
            noter.updateNote(
                book_num1,
                chapter_num1,
                verse_num1,
                note.trim(),
                c1.timeInMillis
            )
        }

        // This runs whether or not updateNote was called.
        toast.value = false
        Toast.makeText(
            mainActivity,
            "Updated Successfully",
            Toast.LENGTH_LONG
        )
            .show()
    }
}
