/*
 * Hides the editor controls through the hide and hider flags and waits 500 ms so the change can be
 * drawn. It then calls saveScreenshotAndAd on the main thread to capture and save the screenshot.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class EditorViewImageEditorPopupViewClosure2x1x1x2x1x2(
    private val hide: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
    private val mainActivity: MainActivity,
    private val alertpopup: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hide.value = false
        hider.value = true

        // Delay to allow UI updates
        delay(500)

        // Capture the screenshot
        withContext(Dispatchers.Main) { // Use Main dispatcher for UI-related operations
            // No reset follows this call, because saveScreenshotAndAd itself sets hide back to
            // true and hider to false, and it also clears alertpopup.
            saveScreenshotAndAd(
                screenshotState,
                mainActivity,
                hide,
                hider,
                alertpopup
            )
        }
    }
}
