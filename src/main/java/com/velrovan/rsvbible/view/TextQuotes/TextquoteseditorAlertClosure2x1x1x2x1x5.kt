/*
 * Suspending block that hides the controls, waits, captures the screen on the main thread, saves
 * the resulting bitmap, restores the controls, and then runs the interstitial-ad condition before
 * marking the image as saved. It shares state through utils, which holds the captured bitmap and
 * the alert text, and through the downloadpopup and imageDownloadPopup flags.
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

/**
 * Captures a screenshot, saves it to device, then optionally shows an interstitial ad
 * and sets the save-confirmation alert state.
 */
internal class TextquoteseditorAlertClosure2x1x1x2x1x5(
    private val buttonHider: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val imageDownloadPopup: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
    private val toast: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        buttonHider.value = false
        hider.value = true
        // Leaves 500 ms between hiding the controls and capturing, so the screen can redraw
        // without them.
        delay(500)
        withContext(Dispatchers.Main) {
            screenshotState.capture()
            // The bitmap is read from utils.screenShortbitmap right after capture(); if it is
            // null, no file is saved, but the controls are still restored and the saved alert is
            // still set below.
            val bitmap = utils.screenShortbitmap
            bitmap?.let {
                saveMediaToStorage1(it, mainActivity, toast)
            }
            buttonHider.value = true
            hider.value = false
            intertialAdsCondition(mainActivity, {
                if (checkForInternet(mainActivity)) {
                    loadinDialogAdsaved.value = true
                    intersitialAfterSave(
                        mainActivity, loadinDialogAdsaved,
                        toast, coroutineScope,
                        TextquoteseditorAlertClosure2x1x1x2x1x5x1x2x1,
                        TextquoteseditorAlertClosure2x1x1x2x1x5x1x2x2(mainActivity, imageDownloadPopup)
                    ) {
                        utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                        downloadpopup.value = false
                        imageDownloadPopup.value = true
                    }
                }
            })
        }
        // Runs after withContext returns, back on the caller's dispatcher, whether or not the ad
        // branch ran.
        utils.ALERTCONTENT =
            mainActivity.resources.getString(R.string.label_saved_in_Gallery)
        downloadpopup.value = false
        imageDownloadPopup.value = true
    }
}
