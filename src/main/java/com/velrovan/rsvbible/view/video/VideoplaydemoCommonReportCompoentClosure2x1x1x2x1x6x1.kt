/*
 * Selects the "others" option and clears any previously typed text, so the submit button stays
 * gray until new text is entered.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.MutableState

internal class VideoplaydemoCommonReportCompoentClosure2x1x1x2x1x6x1(
    private val selectedContentState: MutableState<String>,
    private val reportContentState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        selectedContentState.value = Reports.OTHERS.content
        reportContentState.value = ""
    }
}
