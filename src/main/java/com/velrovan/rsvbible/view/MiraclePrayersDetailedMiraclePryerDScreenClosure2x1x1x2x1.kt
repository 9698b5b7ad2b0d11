/*
 * Builds share text for the prayer on the pager's current page, stores it in shared state and
 * raises the custom share flag.
 */
package com.velrovan.rsvbible.view

import com.google.accompanist.pager.PagerState

internal class MiraclePrayersDetailedMiraclePryerDScreenClosure2x1x1x2x1(
    private val state: PagerState,
) : Function0<Unit> {

    override operator fun invoke() {
        val data = MiraclePrayer_data.value

        // While the prayer list is null, a call does nothing.
        if (data != null) {
            var description_data_share: String
            // Length is tested before the prefix is removed. On page index 0, the text "1. " is
            // stripped, and longer texts are cut to 200 characters plus "...".
            if (data[state.currentPage].description.length > 200) {
                description_data_share =
                    data[state.currentPage].description.replace("${state.currentPage + 1}. ", "")
                        .take(200) + "..."

            } else {
                description_data_share =
                    data[state.currentPage].description.replace("${state.currentPage + 1}. ", "")
            }
            bitmaptest = null
            contenttest = description_data_share
            customShare.targetState = true
            adView_CollapsibleBannerAds_CustomShare = null

        }
    }
}
