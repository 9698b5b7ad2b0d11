package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class EditorViewImageEditorPopupViewClosure2x1x1x2x1x3(
    private val hide: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
    private val mainActivity: MainActivity,
    private val alertpopup: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The 500 ms wait comes after setting the flags to false and true, so the recomposed screen is
     * what gets captured.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        hide.value = false
        hider.value = true

        // Delay to allow UI updates
        delay(500)

        // Capture the screenshot
        withContext(Dispatchers.Main) { // Use Main dispatcher for UI-related operations
            // The flags are restored inside saveScreenshotAndAd, not here; an exception before
            // that point leaves the controls hidden.
            saveScreenshotAndAd(
                screenshotState,
                mainActivity,
                hide,
                hider,
                alertpopup
            )
        }
    }
}
