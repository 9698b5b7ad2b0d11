/*
 * Picks the submit button color from the shared report selection state, returning light gray or
 * the theme color; it reads the same two MutableState values that the selection, cancel and submit
 * closures write.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class VideoplaydemoCommonReportCompoentButtonColorClosure2x1x1x2x1x1(
    private val themeColor: Color,
    private val selectedContentState: MutableState<String>,
    private val reportContentState: MutableState<String>
) : () -> Color {
    // Gray until a report is chosen; for "others", gray until some text is entered.
    override fun invoke(): Color {
        // Any selection containing a dash counts as nothing chosen, which covers the "-" reset
        // value.
        return if (selectedContentState.value.contains("-")) Color.LightGray
        else if (selectedContentState.value == Reports.OTHERS.content) {
            if (reportContentState.value.isNotEmpty()) {
                themeColor
            } else {
                Color.LightGray
            }
        } else {
            themeColor
        }
    }
}
