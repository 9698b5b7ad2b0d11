/*
 * Callback that writes white hex into the shared theme state, so its Compose readers recompose.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState

internal class ImageeditingpageVerseEditorFontColorToolClosure1x2x2x1x1(private val themee:MutableState<String>) :  () -> Unit {
    override fun invoke() {
        themee.value="#FFFFFF"
    }
}
