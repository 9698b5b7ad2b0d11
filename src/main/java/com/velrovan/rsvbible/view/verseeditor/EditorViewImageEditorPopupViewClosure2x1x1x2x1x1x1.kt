/*
 * Saves the edited verse image. It captures the screenshot state, reads the bitmap that
 * utils.screenShortbitmap then holds, and saves it. It then closes the popup and may show an
 * interstitial ad. The shared bitmap is read only after capture returns.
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

internal class EditorViewImageEditorPopupViewClosure2x1x1x2x1x1x1(
    private val screenshotState: ScreenshotState,
    private val alertpopup: MutableState<Boolean>,
    private val mainActivity: MainActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        screenshotState.capture()
        val screenShortbitmap = utils.screenShortbitmap
        // With no bitmap, nothing is saved, but the popup still closes below.
        if (screenShortbitmap != null) {
            saveMediaToStorage1(screenShortbitmap,
                mainActivity, alertpopup
            )
        }
        alertpopup.value = false


        // The block passed to intertialAdsCondition shows the loading dialog and requests the ad
        // only when checkForInternet reports a connection.
        intertialAdsCondition(mainActivity, {
            if (checkForInternet(mainActivity)) {
                loadinDialogAdsaved.value = true

                intersitialForVerseEditorSaveImage(mainActivity, loadinDialogAdsaved)
            }
        })
    }
}
