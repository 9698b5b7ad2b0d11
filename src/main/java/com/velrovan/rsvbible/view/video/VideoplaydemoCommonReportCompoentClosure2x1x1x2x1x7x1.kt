/*
 * Text-change callback that copies each new input string into the shared report text state.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.MutableState

internal class VideoplaydemoCommonReportCompoentClosure2x1x1x2x1x7x1(private val reportContentState: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        reportContentState.value = it
    }
}
