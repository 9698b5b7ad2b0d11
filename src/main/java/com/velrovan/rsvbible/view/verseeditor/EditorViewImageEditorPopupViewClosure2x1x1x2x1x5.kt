/*
 * Suspend block, run in a coroutine, that captures and saves the edited verse image. It flips
 * hide/hider, waits 500 ms, then on the main thread captures via ScreenshotState and saves the
 * resulting bitmap. Afterwards it closes the popup, may show an interstitial ad and restores the
 * flags.
 */
package com.velrovan.rsvbible.view.verseeditor

import com.velrovan.rsvbible.view.TextQuotes.saveMediaToStorage1
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.home.intersitialForVerseEditorSaveImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class EditorViewImageEditorPopupViewClosure2x1x1x2x1x5(
    private val hide: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
    private val alertpopup: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hide.value = false
        hider.value = true
        delay(500)
        withContext(Dispatchers.Main) {
            screenshotState.capture()
            val get_screenshotImage = utils.screenShortbitmap

            // A null bitmap means nothing is saved, yet the popup still closes below.
            get_screenshotImage?.let {
                saveMediaToStorage1(
                    it,
                    mainActivity,
                    alertpopup
                )
            }
            // The popup is closed here, before the ad check, unlike the inline path in the click
            // handler.
            alertpopup.value = false

            if (checkForInternet(mainActivity)) {
                intertialAdsCondition(mainActivity) {
                    // Connectivity is checked again inside the callback before loadinDialogAdsaved
                    // is raised and the save-image interstitial is requested.
                    if (checkForInternet(mainActivity)) {
                        loadinDialogAdsaved.value = true
                        intersitialForVerseEditorSaveImage(mainActivity, loadinDialogAdsaved)
                    }
                }
            }
            hide.value = true
            hider.value = false
        }
    }
}
