/*
 * Launches a coroutine that hides the software keyboard, skipping that step when no controller is
 * present, and then calls sheetStateChange with false.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VideoplaydemoVideoplaydemoClosure2x3(
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val sheetStateChange: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            keyboardController?.hide()
            sheetStateChange(false)
        }
    }
}
