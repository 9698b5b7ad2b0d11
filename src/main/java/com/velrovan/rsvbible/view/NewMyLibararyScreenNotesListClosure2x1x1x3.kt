/*
 * Stages a note for the note popup. It zeroes flagNotes, saves the book name and verse text,
 * stores the entity and then sets toast.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import java.util.concurrent.atomic.AtomicReference

internal class NewMyLibararyScreenNotesListClosure2x1x1x3(
  private val bookname: AtomicReference<String?>,
  private val versecontent: AtomicReference<String?>,
  private val item: NoteEntity,
  private val toast: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    flagNotes = 0
    tempBookName = bookname.get() ?: ""
    // A null verse text is stored as an empty string so the popup always gets a non-null value.
    verseContentForNotePopup = versecontent.get() ?: ""
    noteEntityObject = item
    toast.value = true
  }
}
