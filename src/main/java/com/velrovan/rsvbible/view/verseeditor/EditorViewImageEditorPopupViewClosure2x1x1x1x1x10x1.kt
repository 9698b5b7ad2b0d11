/*
 * Dismiss action for the saved snackbar: it clears the global snackbar flag and closes the editor
 * popup.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState

internal class EditorViewImageEditorPopupViewClosure2x1x1x1x1x10x1(private val alertpopup: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        snacViewer = false
        alertpopup.value = false
    }
}
