/*
 * Increment handler for the shared line-height state that raises lineHeight by one while it is at
 * most heightline, and otherwise shows the maximum-height toast.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

internal class ImageeditingpageVerseEditorFontCustomizeToolLineSpacingComponetClosure1x1x1x3 (private val lineHeight: MutableState<Int>,
private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // The check is inclusive, so the value can pass heightline by one: at heightline a tap
        // gives heightline + 1, and later taps only show the toast.
        if (lineHeight.value <= heightline) {
            lineHeight.value = lineHeight.value + 1
        } else {
            utils.ToastMessage(mainActivity,
                mainActivity.resources.getString(R.string.label_reach_mac_height)
            )
        }
    }
}
