/*
 * Renders two dropdown menu entries, Copy and Share, whose clicks launch work on the IO
 * dispatcher. Copy hands dropOpen, clickedIndex and verseList to a separate closure object that
 * runs as the coroutine body. Share closes the menu, sets buttonHide to false, pauses, then
 * captures a screenshot on Main. If a bitmap comes out of that capture, Share stores it in
 * bitmaptest and sets customShare.targetState to true. Share ends by setting buttonHide back to
 * true.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PopularversePopularverseClosure3x2x2x1x1x2x1x3x3(
    private val coroutineScope: CoroutineScope,
    private val dropOpen: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val verseList: State<verseListState>,
    private val buttonHide: MutableState<Boolean>,
    private val screenshotState: ScreenshotState
) {
    @Composable
    operator fun invoke(p1: ColumnScope) {
        DropdownMenuItem(
            onClick = {
                coroutineScope.launch(
                    Dispatchers.IO,
                    block = PopularversePopularverseClosure3x2x2x1x1x2x1x3x3x1x1(dropOpen, clickedIndex, verseList)
                )
            }
        ) {
            Text(text = "Copy")
        }

        DropdownMenuItem(
            onClick = {
                coroutineScope.launch(Dispatchers.IO) {
                    dropOpen.value = false
                    buttonHide.value = false
                    // The pause gives the menu close and buttonHide change 500 ms to take effect
                    // before the capture runs.
                    delay(500)
                    // The capture and the read of the resulting bitmap both run on Main.
                    withContext(Dispatchers.Main) {
                        screenshotState.capture()
                        val screenShortbitmap = utils.screenShortbitmap
                        // With a null bitmap nothing is shared, but buttonHide is still restored
                        // below.
                        if (screenShortbitmap != null) {
                            bitmaptest = screenShortbitmap
                            customShare.targetState = true
                        }
                    }
                    // This runs only after withContext returns, so it resets buttonHide whether or
                    // not a bitmap was produced.
                    buttonHide.value = true
                }
            }
        ) {
            Text(text = "Share")
        }
    }
}
