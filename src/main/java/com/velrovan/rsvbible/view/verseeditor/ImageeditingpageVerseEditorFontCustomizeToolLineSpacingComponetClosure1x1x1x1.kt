/*
 * Decrement handler for the shared line-height state that lowers lineHeight by one while it is at
 * least 24, and otherwise shows the minimum-height toast.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

internal class ImageeditingpageVerseEditorFontCustomizeToolLineSpacingComponetClosure1x1x1x1 (private val lineHeight: MutableState<Int>,
private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // Since 24 itself still decrements, the lowest value reached this way is 23: 24 becomes
        // 23, and later taps only show the toast.
        if (lineHeight.value >= 24) {
            lineHeight.value = lineHeight.value - 1
        } else {
            utils.ToastMessage(mainActivity,
                mainActivity.resources.getString(R.string.label_reach_min_height)
            )
        }
    }
}
