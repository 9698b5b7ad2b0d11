/*
 * Receives Google Mobile Ads callbacks for a banner. When an ad loads, it calls AdToast with
 * mainActivity and a fixed label, and failed loads, clicks, closes, impressions and opens have no
 * effect.
 */
package com.velrovan.rsvbible.view

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.velrovan.rsvbible.MainActivity

class AdsControllerCollapsibleBannerAdsMiraclePrayerHomeScreenBookListClosure(private val mainActivity: MainActivity) : AdListener() {
    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
    }

    override fun onAdImpression() {
    }

    override fun onAdLoaded() {
        AdToast(mainActivity,"MiraclePrayer_HomeScreen_BookLis Ads Called")
    }

    override fun onAdOpened() {
    }
}
