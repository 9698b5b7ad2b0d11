/*
 * Increment handler for the shared letter-spacing state that raises letterspace by one on each
 * call until it equals spacer, then shows the maximum-space toast instead.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

internal class ImageeditingpageVerseEditorFontCustomizeToolFontSpacingComponetClosure1x1x1x3 (private val letterspace: MutableState<Int>,
private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // Only an exact match with spacer stops the increment, so the value must climb one step at
        // a time to hit it.
        if(letterspace.value == spacer) {
            utils.ToastMessage(mainActivity,
                mainActivity.resources.getString(R.string.label_reach_max_space)
            )
        }
        else {
            letterspace.value = letterspace.value + 1
        }
    }
}
