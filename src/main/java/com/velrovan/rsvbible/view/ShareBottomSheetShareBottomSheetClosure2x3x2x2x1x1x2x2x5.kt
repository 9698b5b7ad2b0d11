/*
 * Click handler that branches on the route stored in utils.screenBackCondition. From the theme-six
 * home route, it waits 800 ms on an IO coroutine and then runs a follow-up closure on Main with
 * the button and screenshot state. From any other route, it opens the dropdown by setting expanded
 * to true.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.navigation.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x5(
    private val coroutineScope: CoroutineScope,
    private val buttonclick: MutableState<Boolean>,
    private val buttonHider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (utils.screenBackCondition == Screen.themesixhomeScreen.route) {
            coroutineScope.launch(Dispatchers.IO) {
                delay(800)
                withContext(
                    Dispatchers.Main,
                    ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x5x1x1(buttonclick, buttonHider, screenshotState)
                )
            }
        } else {
            expanded.value = true
        }
    }
}
