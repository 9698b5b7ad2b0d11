/*
 * Handles cancel by running the given callback first, then resetting the selection to "-" and
 * clearing the typed text, so the button color reads as nothing chosen.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.MutableState

internal class VideoplaydemoCommonReportCompoentClosure2x1x1x1x1x1(
    private val cancelButtonOnClick: () -> Unit,
    private val selectedContentState: MutableState<String>,
    private val reportContentState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        cancelButtonOnClick()
        selectedContentState.value = "-"
        reportContentState.value = ""
    }
}
