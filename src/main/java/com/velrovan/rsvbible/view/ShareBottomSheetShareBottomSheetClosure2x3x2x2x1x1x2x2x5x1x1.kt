/*
 * Suspending launch block for a screenshot-and-share step. It captures through screenshotState,
 * keeps the resulting bitmap in bitmaptest and sets customShare.targetState to true.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x5x1x1(
    private val buttonclick: MutableState<Boolean>,
    private val buttonHider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both flags are flipped for the run and restored only at the end, so they stay as set
        // here if capture() throws.
        buttonclick.value = false
        buttonHider.value = true
        screenshotState.capture()
        // The bitmap is read from utils.screenShortbitmap after capture() returns.
        val screenShortbitmap = utils.screenShortbitmap
        bitmaptest = screenShortbitmap
        customShare.targetState = true
        buttonHider.value = false
        buttonclick.value = true
    }
}
