/*
 * Ad listener for a banner. Its only action is on a successful load, where it calls AdToast with
 * mainActivity and a fixed label, and every other callback, failures included, is empty.
 */
package com.velrovan.rsvbible.view

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.velrovan.rsvbible.MainActivity

class AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure(private val mainActivity: MainActivity) : AdListener() {
    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
    }

    override fun onAdImpression() {
    }

    override fun onAdLoaded() {
        AdToast(mainActivity,"MiraclePrayer_Main Ads Called")
    }

    override fun onAdOpened() {
    }
}
