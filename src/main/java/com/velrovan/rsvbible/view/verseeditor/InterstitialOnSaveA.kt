/*
 * saveScreenshotAndAd passes this to intertialAdsCondition as a no-argument callback. When invoked
 * with internet available, it raises loadinDialogAdsaved and hands it to
 * intersitialForVerseEditorSaveImage.
 */
package com.velrovan.rsvbible.view.verseeditor

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.intersitialForVerseEditorSaveImage
import com.velrovan.rsvbible.view.loadinDialogAdsaved

class InterstitialOnSaveA(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        if (checkForInternet(mainActivity)) {
            loadinDialogAdsaved.value= true
            intersitialForVerseEditorSaveImage(mainActivity,loadinDialogAdsaved)
        }
    }
}
