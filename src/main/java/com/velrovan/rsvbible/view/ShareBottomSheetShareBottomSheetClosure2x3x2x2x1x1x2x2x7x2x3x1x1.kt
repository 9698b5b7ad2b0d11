/*
 * Suspending step that captures the screenshot state, then reads utils.screenShortbitmap. If it
 * holds a bitmap, it stores it in bitmaptest, hides the buttons, marks the click and opens the
 * custom share view.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x7x2x3x1x1(
    private val screenshotState: ScreenshotState,
    private val buttonHider: MutableState<Boolean>,
    private val buttonclick: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screenshotState.capture()
        // When no bitmap is present nothing changes, so the share view stays closed.
        utils.screenShortbitmap?.let { bitmap ->
            bitmaptest = bitmap
            buttonHider.value = false
            buttonclick.value = true
            customShare.targetState = true
        }
    }
}
