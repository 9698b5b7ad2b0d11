/*
 * Callback that launches a coroutine to hide the keyboard, when present, then passes false to
 * sheetStateChange.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VideoplaydemoVideoplaydemoClosure2x4(
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val sheetStateChange: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            // With a null controller, hiding is skipped but the sheet still closes.
            keyboardController?.hide()
            sheetStateChange(false)
        }
    }
}
