/*
 * Opens the note alert popup through the callback, then records the book, chapter and verse of
 * noteList[index] in shared variables.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity

internal class NewMyLibararyScreenNotesListClosure2x1x1x4x1x1x1x1(
  private val onCommonPopupValueAsign: (String) -> Unit,
  private val noteList: List<NoteEntity>,
  private val index: Int
) : () -> Unit {
  override fun invoke() {
    onCommonPopupValueAsign(utils.noteAlertPopup)
    // An index outside noteList throws here.
    mylibrary_booknum = noteList[index].booknum
    mylibrary_chapternum = noteList[index].chapternum
    mylibrary_versenum = noteList[index].versenum
  }
}
