/*
 * Handles Google Mobile Ads events for a popup ad. Only a successful load does anything: it calls
 * AdToast with a fixed label and sets the shared Compose flag adsIsLoaded to true.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.velrovan.rsvbible.MainActivity

class AdsControllerCloseAppPopupAdsClosure(private val mainActivity: MainActivity,
                                           private  val adsIsLoaded: MutableState<Boolean>) : AdListener(){

    override fun onAdClicked() {
    }



    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
    }

    override fun onAdImpression() {
    }

    override fun onAdLoaded() {
        AdToast(mainActivity,"Popup_Ads Ads Called")

        // Nothing here sets the flag back to false, so it stays true after the first load, and a
        // failed load leaves it unchanged.
        adsIsLoaded.value = true
    }

    override fun onAdOpened() {
    }
}
