/*
 * Hands back the single shared adView_CollapsibleBannerAds_DailyVerse whatever Context is passed.
 * Each call sends a fresh AdRequest to the view and removes it from any previous parent before
 * returning it.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

object AdsControllerCollapsibleBannerAdsDailyVerseClosure4 : Function1<Context, AdView> {
    override fun invoke(context: Context): AdView {
        // The !! throws NullPointerException when this global has not been assigned before invoke.
        val adView = adView_CollapsibleBannerAds_DailyVerse!!

        val adRequest = AdRequest.Builder()
            .build()

        adView.loadAd(adRequest)

        // Detach from any previous parent so the view can be re-attached
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        return adView
    }
}
