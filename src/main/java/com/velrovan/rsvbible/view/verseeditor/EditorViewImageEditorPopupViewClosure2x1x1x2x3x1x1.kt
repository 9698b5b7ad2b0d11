/*
 * Callback that sets the shared expand state to false, undoing the closure that sets it to true.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState

internal class EditorViewImageEditorPopupViewClosure2x1x1x2x3x1x1(private val expand: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expand.value = false
    }
}
