/*
 * Click handler that stages a note for the note popup: it resets flagNotes to 0, copies the
 * current book name and verse text, stores the note entity and sets toast to true.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import java.util.concurrent.atomic.AtomicReference

internal class NewMyLibararyScreenNotesListClosure2x1x1x1(
  private val bookname: AtomicReference<String?>,
  private val versecontent: AtomicReference<String?>,
  private val item: NoteEntity,
  private val toast: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    flagNotes = 0
    // get() reads the value held at click time, and null becomes an empty string.
    tempBookName = bookname.get() ?: ""
    verseContentForNotePopup = versecontent.get() ?: ""
    noteEntityObject = item
    toast.value = true
  }
}
