/*
 * Listens to banner ad events. A successful load calls AdToast with mainActivity and a fixed
 * label, while clicks, closes, failed loads, impressions and opens are all ignored.
 */
package com.velrovan.rsvbible.view

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.velrovan.rsvbible.MainActivity

class AdsControllerCollapsibleBannerAdsCalendarNextscreenClosure (private val mainActivity: MainActivity) : AdListener() {
    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
    }

    override fun onAdImpression() {
    }

    override fun onAdLoaded() {
        AdToast(mainActivity,"Calendar_nextscreen Ads Called")
    }

    override fun onAdOpened() {
    }

}
