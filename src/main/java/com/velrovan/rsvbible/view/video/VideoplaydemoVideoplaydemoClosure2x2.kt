/*
 * Handles submitted report text. It launches a coroutine that hides the software keyboard, if a
 * controller exists, and calls sheetStateChange with false. It then passes the text and activity
 * to reportApi without waiting for that coroutine.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.image.reportApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VideoplaydemoVideoplaydemoClosure2x2(
    private val coroutineScope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val keyboardController: SoftwareKeyboardController?,
    private val sheetStateChange: (Boolean) -> Unit
) : (String) -> Unit {
    override fun invoke(report: String) {
        coroutineScope.launch {
            keyboardController?.hide()
            sheetStateChange(false)
        }
        reportApi(mainActivity, report)
    }
}
