/*
 * Reacts to popup banner ad events, where every callback except a successful load does nothing; a
 * load shows a toast, sets markusReadRefreshStop to 1 and sets adchanger to true.
 */
package com.velrovan.rsvbible.view

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.home.markusReadRefreshStop

class AdsControllerBannerPopupClosure(private val mainActivity: MainActivity) : AdListener() {
    override fun onAdImpression() {}
    override fun onAdClicked() {}
    override fun onAdOpened() {}
    override fun onAdClosed() {}
    /**
     * Failed loads are ignored, so neither flag changes when no ad arrives.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
    }

    override fun onAdLoaded() {
        AdToast(mainActivity,"banner_Popup Called")
        markusReadRefreshStop = 1
        adchanger.value =true
    }
}
