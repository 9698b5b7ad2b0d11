/*
 * Ad listener for the daily verse banner. Only onAdLoaded acts, calling AdToast with mainActivity
 * and a fixed label, and every other event, including a failed load, is left empty.
 */
package com.velrovan.rsvbible.view

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.velrovan.rsvbible.MainActivity

class AdsControllerCollapsibleBannerAdsDailyVerseClosure(private val mainActivity: MainActivity) : AdListener() {
    override fun onAdClicked() {
    }

    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
    }

    override fun onAdImpression() {
    }

    override fun onAdLoaded() {
        AdToast(mainActivity,"DailyVerse Ads Called")
    }

    override fun onAdOpened() {
    }
}
