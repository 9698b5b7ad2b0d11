/*
 * Decrement handler for the shared letter-spacing state that lowers letterspace by one on each
 * call, or shows the minimum-space toast instead when the value is already 0.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

internal class ImageeditingpageVerseEditorFontCustomizeToolFontSpacingComponetClosure1x1x1x1 (private val letterspace: MutableState<Int>,
private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {

        // Only exactly 0 stops the decrement: from 1 a tap gives 0, and the next tap only shows
        // the toast.
        if(letterspace.value == 0) {
            utils.ToastMessage(mainActivity,
                mainActivity.resources.getString(R.string.label_reach_minimum_space)
            )
        }
        else {
            letterspace.value = letterspace.value - 1
        }
    }
}
