/*
 * Hides the screen's buttons, then returns a coroutine that pauses briefly, captures the screen
 * and saves the captured bitmap to storage. Everything after the pause runs on the main thread in
 * this order: an ad-condition call with two fixed callbacks, the capture, the save, and a second
 * ad-condition call whose callbacks toggle loadinDialogAdsaved.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.saveMediaToStorage
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ParisesListParisesListUIDownloadImageClosure4x2x2x2x1x1x2x1(
    private val buttonHider: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val screenshotState: ScreenshotState,
    private val toast: MutableState<Boolean>,
) : () -> Job {
    override fun invoke(): Job {
        // This is set synchronously before the coroutine launches, so the buttons are already
        // hidden when the capture runs 800 ms later. Nothing in this class sets it back to false.
        buttonHider.value = true
        return coroutineScope.launch(Dispatchers.IO) {
            // Wait briefly, then capture and save the screen on the main thread.
            delay(800L)
            withContext(Dispatchers.Main) {
                intertialAdsCondition(
                    mainActivity,
                    ParisesListParisesListUIDownloadImageClosure4x2x2x2x1x1x2x1x1x1x1,
                    ParisesListParisesListUIDownloadImageClosure4x2x2x2x1x1x2x1x1x1x2
                )
                screenshotState.capture()
                val bitmap = utils.screenShortbitmap
                // A null bitmap skips the save, but the second ad-condition call still runs.
                bitmap?.let {
                    saveMediaToStorage(bitmap, mainActivity, toast, coroutineScope)
                }
                intertialAdsCondition(
                    mainActivity, {
                        loadinDialogAdsaved.value = true
                    }, {
                        loadinDialogAdsaved.value = false
                    }
                )
            }
        }
    }
}
