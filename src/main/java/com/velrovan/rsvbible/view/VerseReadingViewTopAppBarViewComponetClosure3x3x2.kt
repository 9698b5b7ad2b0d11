/*
 * Opens the share bottom images, clears the banner-ad reference, resets verseindex to 0 and holds
 * ad popups when timerViewModel exists.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.sharebottomimages

internal object VerseReadingViewTopAppBarViewComponetClosure3x3x2 : () -> Unit {
    override fun invoke() {
        sharebottomimages.value = true
        adView_CollapsibleBannerAds_ShareBottomSheet = null
        verseindex = 0
        timerViewModel?.holdAdsPopupisOpen()
    }
}
