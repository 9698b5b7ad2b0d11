/*
 * Returns the shared popup banner AdView, ignoring the given context, after requesting a new ad
 * and detaching the view from any parent it already has.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

internal object AdsControllerBannerPopupClosure4 : Function1<Context, AdView> {
    override fun invoke(context: Context): AdView {
        // Throws if adView_BannerAds_popup is still null.
        val adView: AdView = adView_BannerAds_popup!!
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        return adView
    }
}
