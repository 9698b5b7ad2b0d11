/*
 * Listens to load events of the near-by-church bottom banner. Only a successful load reacts, by
 * passing a fixed message to AdToast; every other callback does nothing.
 */
package com.velrovan.rsvbible.view

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.velrovan.rsvbible.MainActivity

class AdsControllerNearByChurchBottomClosure(private val mainActivity: MainActivity) :
    AdListener() {

    override fun onAdLoaded() {
        AdToast(mainActivity,"Near By Church Bottom Banner Ads Called")
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {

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
