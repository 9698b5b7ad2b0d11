/*
 * Returns the shared adView_CollapsibleBannerAds_Calendar_nextscreen for the given Context, which
 * goes unused. Every call starts a new ad load on that one view and detaches it from any old
 * parent.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

object AdsControllerCollapsibleBannerAdsCalendarNextscreenClosure4 : Function1<Context, AdView> {
    override fun invoke(context: Context): AdView {
        // Throws NullPointerException if this global view is still null when the factory runs.
        val adView = adView_CollapsibleBannerAds_Calendar_nextscreen!!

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
