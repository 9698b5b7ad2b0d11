package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.home.intersitialAfterSave
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Captures a screenshot of the composable content referenced by [screenshotState] and saves it to the gallery.
 *
 * When the interstitial ad condition allows it and the device is online, the loading dialog is shown
 * and `intersitialAfterSave` is called; its last two callbacks show the "saved in gallery" popup.
 *
 * @param buttonHider MutableState controlling visibility of other controls while capturing.
 * @param hider MutableState controlling visibility of the content that should be hidden while capturing.
 * @param screenshotState The ScreenshotState provided by the Screenshotter.
 * @param mainActivity The host MainActivity used for resources and ad helpers.
 * @param toast MutableState<Boolean> passed on to the save and ad helpers.
 * @param coroutineScope CoroutineScope passed on to the ad helper.
 * @param imageDownloadPopup MutableState used to show the download popup for the saved image.
 */
internal class TextquoteseditorAlertClosure2x1x1x2x1x4(
    private val buttonHider: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val imageDownloadPopup: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same capture flow as the x3 closure, but the ad callback is built inline and runs only when
     * the device is online.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        buttonHider.value = false
        hider.value = true

        // Gives the UI 500 ms to redraw without the controls before capture() takes the image.
        delay(500)

        withContext(Dispatchers.Main) {
            screenshotState.capture()
            val bitmap = utils.screenShortbitmap
            // A null bitmap skips the save silently; the controls below are still restored.
            bitmap?.let { saveMediaToStorage1(it, mainActivity, toast) }
            buttonHider.value = true
            hider.value = false

            // The ad condition gets the lambda as its callback; offline, that callback does
            // nothing, so no loading dialog or popup appears.
            intertialAdsCondition(
                mainActivity,
                {
                    // Without internet no ad can load, so the loading dialog is never turned on
                    // and cannot be left stuck showing.
                    if (checkForInternet(mainActivity)) {
                        // Show the loading dialog
                        loadinDialogAdsaved.value = true

                        // The last two callbacks are identical, so the "saved in gallery" popup
                        // appears on either of those outcomes; the earlier empty lambda does
                        // nothing.
                        intersitialAfterSave(
                            mainActivity,
                            loadinDialogAdsaved,
                            toast,
                            coroutineScope,
                            {},
                            {
                                // The message is set before the popup flag flips so the popup
                                // reads the current text when it opens.
                                val message = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                                utils.ALERTCONTENT = message
                                // The shared downloadpopup is closed before imageDownloadPopup
                                // opens, so the two popups are never shown together.
                                downloadpopup.value = false
                                imageDownloadPopup.value = true
                            },
                            {
                                val message = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                                utils.ALERTCONTENT = message
                                downloadpopup.value = false
                                imageDownloadPopup.value = true
                            }
                        )
                    }
                }
            )
        }
    }
}
