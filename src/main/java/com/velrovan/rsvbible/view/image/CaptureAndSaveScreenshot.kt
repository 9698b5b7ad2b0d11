/*
 * Waits half a second, calls capture on the screenshot state, then passes utils.screenShortbitmap,
 * when it is not null, to saveMediaToStorage1 along with the activity and toast flag.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.TextQuotes.saveMediaToStorage1
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun captureAndSaveScreenshot(
    screenshotState: ScreenshotState,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>
) {
    withContext(Dispatchers.IO) {
        delay(500)
    }
    screenshotState.capture()

    // A null bitmap skips saving silently.
    utils.screenShortbitmap?.let { screenshotBitmap ->
        saveMediaToStorage1(screenshotBitmap, mainActivity, toast)
    }
}
