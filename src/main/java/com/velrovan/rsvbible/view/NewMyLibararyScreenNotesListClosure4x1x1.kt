/*
 * Opens the note alert popup and copies the book, chapter and verse of noteEntityObject into the
 * mylibrary_* globals, using 0 for each one when noteEntityObject is null, then clears toast.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class NewMyLibararyScreenNotesListClosure4x1x1(
    val onCommonPopupValueAsign: (String) -> Unit,
    val toast: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onCommonPopupValueAsign(utils.noteAlertPopup)
        mylibrary_booknum = noteEntityObject?.booknum ?: 0
        mylibrary_chapternum = noteEntityObject?.chapternum ?: 0
        mylibrary_versenum = noteEntityObject?.versenum ?: 0
        toast.value = false
    }
}
