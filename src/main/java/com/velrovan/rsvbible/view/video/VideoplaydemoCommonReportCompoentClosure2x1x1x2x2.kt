/*
 * Submits a report by sending the typed text for "others", or otherwise the selected option's
 * content, to reportOnClick, then resets both states.
 */
package com.velrovan.rsvbible.view.video

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity

internal class VideoplaydemoCommonReportCompoentClosure2x1x1x2x2(
    private val reportOnClick: (String) -> Unit,
    private val mainActivity: MainActivity,
    private val selectedContentState: MutableState<String>,
    private val reportContentState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // For example, selection "-" gives content "-", and "others" with no text gives ""; both
        // fail the check below and only show a toast, leaving state unchanged.
        val content =
            if (selectedContentState.value == Reports.OTHERS.content)
                reportContentState.value
            else selectedContentState.value
        if (content.isNotEmpty() && content != "-") {
            reportOnClick.invoke(content)
            selectedContentState.value = "-"
            reportContentState.value = ""
        } else {
            Toast.makeText(mainActivity, "Please Enter Something", Toast.LENGTH_SHORT).show()
        }
    }
}
