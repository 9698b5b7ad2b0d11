/*
 * Opens the note alert popup for item, copies its book, chapter and verse into the mylibrary_*
 * globals and clears toast. Because item is non-null, no default values are needed.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity

internal class NewMyLibararyScreenNotesShowaAlertClosure1x1x1x1(
    val onCommonPopupValueAsign: (String) -> Unit,
    val item: NoteEntity,
    val toast: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onCommonPopupValueAsign(utils.noteAlertPopup)
        mylibrary_booknum = item.booknum
        mylibrary_chapternum = item.chapternum
        mylibrary_versenum = item.versenum
        toast.value = false
    }
}
