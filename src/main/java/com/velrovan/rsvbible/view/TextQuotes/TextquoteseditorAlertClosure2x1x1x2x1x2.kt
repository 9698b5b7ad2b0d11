/*
 * Waits half a second, then on the main dispatcher captures the screen, saves the resulting
 * bitmap, restores the hidden controls and offers an interstitial ad. The ad and the popup that
 * reports the save only follow, through intertialAdsCondition's callback, when checkForInternet
 * passes. The dismiss and failure callbacks end in the same state: alert text set to the
 * saved-in-Gallery label, downloadpopup closed and imageDownloadPopup opened.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.home.intersitialAfterSave
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TextquoteseditorAlertClosure2x1x1x2x1x2(
    private val screenshotState: ScreenshotState,
    private val buttonHider: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val imageDownloadPopup: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        withContext(Dispatchers.Main) {

            screenshotState.capture()
            // If utils.screenShortbitmap is null, nothing is saved, yet the flags below are still
            // restored and the ad step still runs.
            utils.screenShortbitmap?.let { saveMediaToStorage1(it,mainActivity,toast) }
            // These values reverse the ones set by TextquoteseditorAlertClosure2x1x1x2x1x1, so the
            // controls come back after the image is taken.
            buttonHider.value = true
            hider.value = false
            intertialAdsCondition(mainActivity, {
                if (checkForInternet(mainActivity)) {
                    // The loading flag is raised before the ad call and is passed to
                    // intersitialAfterSave as loadinDialogAds.
                    loadinDialogAdsaved.value = true
                    intersitialAfterSave(
                        mainActivity = mainActivity,
                        loadinDialogAds = loadinDialogAdsaved,
                        toast = toast,
                        coroutineScope = coroutineScope,
                        onClick = {  },
                        onClickDismiss = {
                            utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                            downloadpopup.value = false
                            imageDownloadPopup.value = true
                        },
                        onFailure = {
                            utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                            downloadpopup.value = false
                            imageDownloadPopup.value = true
                        })
                }
            })
        }
    }
}
