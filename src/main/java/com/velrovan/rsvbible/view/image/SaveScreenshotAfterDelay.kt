/*
 * Waits half a second, then on the main thread captures the screenshot state and saves the bitmap
 * held in utils.screenShortbitmap to storage, passing the toast flag along.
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

internal suspend fun saveScreenshotAfterDelay(
    screenshotState: ScreenshotState,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>
) {
    delay(500L)
    withContext(Dispatchers.Main) {
        screenshotState.capture()
        // If no bitmap is held after capture, nothing is saved.
        utils.screenShortbitmap?.let {
            saveMediaToStorage1(it, mainActivity, toast)
        }
    }
}
