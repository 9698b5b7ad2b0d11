/*
 * Follows the same sequence as saveScreenshotAndAd: capture, save any bitmap in
 * utils.screenShortbitmap, call intertialAdsCondition when online, and restore the flags. The only
 * difference is that it passes InterstitialOnSaveB as the callback.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.utils

fun saveScreenshotAndAdAlt(
    screenshotState: ScreenshotState, mainActivity: MainActivity,
    hide: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    alertpopup: MutableState<Boolean>
) {
    // Capture the screenshot
    screenshotState.capture()

    val screenShortbitmap = utils.screenShortbitmap
    screenShortbitmap?.let { notNullBitmap ->
        saveMediaToStorage1(notNullBitmap,mainActivity,alertpopup)
    }
    if (checkForInternet(mainActivity)) {
        intertialAdsCondition(mainActivity, InterstitialOnSaveB(mainActivity))
    }
    // These resets run whether or not a bitmap was saved or the ad path was taken, so callers need
    // not restore hide and hider themselves.
    hide.value = true
    hider.value = false
    alertpopup.value = false

}
