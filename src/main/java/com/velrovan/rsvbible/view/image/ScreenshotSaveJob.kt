package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.TextQuotes.saveMediaToStorage1
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Waits off the main thread, then captures the screenshot and saves it when a bitmap is available. */
internal class ScreenshotSaveJob(
    private val screenshotState: ScreenshotState,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
) {
    suspend fun save() {
        withContext(Dispatchers.IO) {
            // The 500 ms pause runs on the IO dispatcher so the caller's thread stays free until
            // capture begins.
            delay(500L)
        }
        // Capture must come before the read below, since the saved image is taken from
        // utils.screenShortbitmap.
        screenshotState.capture()
        // If no bitmap is set, nothing is saved and no toast is raised.
        utils.screenShortbitmap?.let { bitmap1 ->
            saveMediaToStorage1(bitmap1, mainActivity, toast)
        }
    }
}
