package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Captures a screenshot of the composable content referenced by [screenshotState] and saves it to the gallery.
 *
 * The controls are hidden while capturing and shown again afterwards. Then the interstitial ad
 * condition is checked with a callback built from the given states.
 *
 * @param buttonHider MutableState controlling visibility of other controls while capturing.
 * @param hider MutableState controlling visibility of the content that should be hidden while capturing.
 * @param screenshotState The ScreenshotState provided by the Screenshotter.
 * @param mainActivity The host MainActivity used for saving and ad helpers.
 * @param toast MutableState<Boolean> passed on to the save and ad helpers.
 * @param coroutineScope A CoroutineScope passed on to the ad callback.
 * @param imageDownloadPopup MutableState passed on to the ad callback.
 */
internal class TextquoteseditorAlertClosure2x1x1x2x1x3(
    private val buttonHider: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val imageDownloadPopup: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Controls are hidden before the delay so the captured image shows only the quote content,
     * without buttons.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        buttonHider.value = false
        hider.value = true

        // Waits 500 ms so Compose can recompose with the controls hidden before the capture runs;
        // a shorter wait may catch the old frame.
        delay(500)

        withContext(Dispatchers.Main) {
            screenshotState.capture()
            // Reads the shared screenShortbitmap that capture() is expected to fill; when it is
            // null nothing is saved, but the controls are still restored.
            val bitmap = utils.screenShortbitmap
            bitmap?.let {
                saveMediaToStorage1(it, mainActivity, toast)
            }
            // Restored after saving in every case, so the editor never stays in the hidden state.
            buttonHider.value = true
            hider.value = false

            // The ad check runs only after the save, so its callback follows a finished (or
            // skipped) save.
            intertialAdsCondition(
                mainActivity,
                TextquoteseditorAlertClosure2x1x1x2x1x3x1x2(
                    mainActivity,
                    toast,
                    coroutineScope,
                    imageDownloadPopup
                )
            )
        }
    }
}
