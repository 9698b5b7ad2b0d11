/*
 * Suspends for half a second on Dispatchers.IO and then calls capture() on the ScreenshotState. It
 * then reads utils.screenShortbitmap and hands it, with the activity and toast flag, to
 * saveMediaToStorage1.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.TextQuotes.saveMediaToStorage1
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun alerterCapture(
    screenshotState: ScreenshotState,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>
) {
    withContext(Dispatchers.IO) {
        alerterDelay500()
    }
    screenshotState.capture()
    val screenShortbitmap = utils.screenShortbitmap
    // When no bitmap is present, nothing is saved.
    if (screenShortbitmap != null) {
        saveMediaToStorage1(screenShortbitmap, mainActivity, toast)
    }
}
