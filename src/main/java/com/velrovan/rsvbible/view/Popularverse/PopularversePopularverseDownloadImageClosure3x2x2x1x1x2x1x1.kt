/*
 * Runs the image capture with the buttons hidden: it clears buttonhide, waits, runs the capture
 * closure on the main thread, and then sets buttonhide back to true.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PopularversePopularverseDownloadImageClosure3x2x2x1x1x2x1x1(
    private val buttonhide: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val screenshotState: ScreenshotState,
    private val toast: MutableState<Boolean>
) : Function0<Job> {
    override fun invoke(): Job {
        // Hides the buttons first so they are absent from the captured image; the flag is set
        // back once the capture has run.
        buttonhide.value = false

        // invoke returns at once with the launched Job, so while the steps below run, the buttons
        // stay hidden.
        return coroutineScope.launch(Dispatchers.IO) {

            // The 800 ms pause comes before the capture so the UI has time to redraw without the
            // buttons.
            delay(800)
            // The capture closure is the block for withContext, so it runs on Main and must finish
            // before the next step restores the buttons.
            withContext(
                Dispatchers.Main,
                PopularversePopularverseDownloadImageClosure3x2x2x1x1x2x1x1x1x1(
                    mainActivity,
                    screenshotState,
                    toast,
                    coroutineScope
                )
            )
            // State is written on Main, and only after the capture has returned.
            withContext(Dispatchers.Main) {
                buttonhide.value = true
            }

        }
    }
}
