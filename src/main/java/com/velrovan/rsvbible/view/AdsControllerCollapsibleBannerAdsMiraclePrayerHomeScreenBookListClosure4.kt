/*
 * Supplies the shared adView_CollapsibleBannerAds_HomeScreen_BookList for the given Context, which
 * is ignored. Each call starts a new ad load on that same view and detaches it from any parent it
 * had.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

object AdsControllerCollapsibleBannerAdsMiraclePrayerHomeScreenBookListClosure4 : Function1<Context, AdView> {
    override fun invoke(context: Context): AdView {
        // If this global view is null, the !! throws NullPointerException before any load starts.
        val adView = adView_CollapsibleBannerAds_HomeScreen_BookList!!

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
