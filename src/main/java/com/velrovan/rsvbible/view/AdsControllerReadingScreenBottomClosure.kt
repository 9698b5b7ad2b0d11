/*
 * Relays load results of the reading-screen bottom banner to the caller. A successful load invokes
 * onLoad and then passes a message to AdToast, a failure invokes onLoadFailed, and the remaining
 * callbacks do nothing.
 */
package com.velrovan.rsvbible.view

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.velrovan.rsvbible.MainActivity

class AdsControllerReadingScreenBottomClosure(
    private val onLoadFailed: () -> Unit,
    private val onLoad: () -> Unit,
    private val mainActivity: MainActivity
) : AdListener() {

    override fun onAdLoaded() {
        onLoad.invoke()
        AdToast(mainActivity,"ReadingScreenBottom Ads Called")
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The error details are not passed on; the caller only learns that loading failed.
        onLoadFailed.invoke()
    }

    override fun onAdOpened() {

    }

    override fun onAdClicked() {

    }

    override fun onAdClosed() {

    }

    override fun onAdImpression() {

    }

}
