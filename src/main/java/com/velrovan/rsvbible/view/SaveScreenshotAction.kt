/*
 * Captures the screenshot, saves the bitmap with music pause, play and resume callbacks, then runs
 * the interstitial ad check.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class SaveScreenshotAction(
    private val screenshotState: ScreenshotState,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // capture() runs before utils.screenShortbitmap is read, and a null bitmap skips the save.
        screenshotState.capture()
        utils.screenShortbitmap?.let { bitmap ->
            saveMediaToStorage(
                bitmap, mainActivity, toast, coroutineScope,
                PauseMusicAction(mainActivity), PlayMusicAction(mainActivity),
                ResumeMusicAction(mainActivity)
            )
        }
        // This runs whether or not a bitmap was saved; its callbacks show the loader and pause
        // music, then hide it.
        intertialAdsCondition(mainActivity, ShowLoadingAndPauseAction(mainActivity), HideLoadingAction)
    }
}
