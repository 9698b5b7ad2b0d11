package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.view.home.sharebottomimages

// Closes the verse-of-the-day popup and sheet, then opens the share images sheet.
internal object ComposableSingletonsThemesixhomeScreenKtClosure9x1 : () -> Unit {
    /**
     * Both verse-of-the-day flags are cleared before the share sheet flag is set, then the share
     * sheet banner ad is dropped.
     */
    override fun invoke() {
        opendailyversepopup.value = false
        verseofthedaybottomsheet.value = false
        sharebottomimages.value = true
        AdView_CollapsibleBannerAds_ShareBottomSheet = null
    }

}
