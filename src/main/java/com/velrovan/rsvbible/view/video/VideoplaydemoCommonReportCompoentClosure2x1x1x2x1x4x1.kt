/*
 * Selection callback for one fixed report option that ignores its string argument and stores
 * REPORT4's content as the selection.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.MutableState

internal class VideoplaydemoCommonReportCompoentClosure2x1x1x2x1x4x1(private val selectedContentState: MutableState<String>) :
    (String) -> Unit {
    override fun invoke(it: String) {
        selectedContentState.value = Reports.REPORT4.content

    }
}
