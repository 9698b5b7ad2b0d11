/*
 * Runs as a suspend coroutine block: it hides the editor controls by setting hide false and hider
 * true, waits 500 ms, runs a second block on the main thread with the screenshot state, alert flag
 * and activity, then restores both flags.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class EditorViewImageEditorPopupViewClosure2x1x1x2x1x1(
    private val hide: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
    private val alertpopup: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hide.value = false
        hider.value = true

        // Delay to allow UI updates
        delay(500)

        withContext(
            Dispatchers.Main,
            EditorViewImageEditorPopupViewClosure2x1x1x2x1x1x1(screenshotState, alertpopup, mainActivity)
        )

        // The flags flip back only after the main-thread block returns, so the controls stay
        // hidden for that block's whole run.
        hide.value = true
        hider.value = false
    }
}
