/*
 * Callback that holds an index fixed at construction and, on invoke, stores the matching
 * utils.color_popup entry in the shared theme state.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.utils

internal class ImageeditingpageVerseEditorFontColorToolColorUIComponentClosure1x1x1x2x1(
    private val themee: MutableState<String>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        themee.value = utils.color_popup[index]
    }
}
