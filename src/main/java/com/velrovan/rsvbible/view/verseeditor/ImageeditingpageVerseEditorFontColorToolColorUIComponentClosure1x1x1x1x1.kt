/*
 * Callback that writes the utils.color_popup entry at its captured index into the shared theme
 * state.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.utils

internal class ImageeditingpageVerseEditorFontColorToolColorUIComponentClosure1x1x1x1x1(private val themee:MutableState<String>, private val index:Int) :  () -> Unit {
    override fun invoke() {
        themee.value= utils.color_popup[index]
    }
}
