/*
 * Captures the screen, saves any resulting bitmap, hands InterstitialOnSaveA to
 * intertialAdsCondition when online, then shows the controls again and closes the alert popup.
 */
package com.velrovan.rsvbible.view.verseeditor

import com.velrovan.rsvbible.view.TextQuotes.saveMediaToStorage1
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.utils

fun saveScreenshotAndAd(
    screenshotState: ScreenshotState, mainActivity: MainActivity,
    hide: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    alertpopup: MutableState<Boolean>
) {
    screenshotState.capture()

    // Reads whatever bitmap the shared utils.screenShortbitmap holds after capture() rather than a
    // value returned by it. When that is null nothing is saved, yet the ad check and flag reset
    // still run.
    val screenShortbitmap = utils.screenShortbitmap
    screenShortbitmap?.let { notNullBitmap ->
       saveMediaToStorage1(notNullBitmap,mainActivity,alertpopup)
    }
    if (checkForInternet(mainActivity)) {
        intertialAdsCondition(mainActivity, InterstitialOnSaveA(mainActivity))
    }
    hide.value = true
    hider.value = false
    alertpopup.value = false

}
