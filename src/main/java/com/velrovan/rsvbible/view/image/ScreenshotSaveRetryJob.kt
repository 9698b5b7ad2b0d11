package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.TextQuotes.saveMediaToStorage1
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Waits briefly off the main thread, then captures the screenshot and saves it when a bitmap is available. */
internal class ScreenshotSaveRetryJob(
    private val screenshotState: ScreenshotState,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
) {
    suspend fun save() {
        withContext(Dispatchers.IO) {
            // Delays 500 ms on the IO dispatcher, leaving the caller's thread free before the
            // capture.
            delay(500L)
        }
        // Capture runs first because the bitmap read next is the one it is expected to fill.
        screenshotState.capture()
        // When the bitmap is null the save is skipped silently.
        utils.screenShortbitmap?.let { bitmap1 ->
            saveMediaToStorage1(bitmap1, mainActivity, toast)
        }
    }
}
