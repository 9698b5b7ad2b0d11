/*
 * Sets refresh to true; any reset is left to the code that observes the flag.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState

internal class EditorViewImageEditorPopupViewClosure2x1x1x1x1x8x1x1(private val refresh: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        refresh.value = true
    }
}
