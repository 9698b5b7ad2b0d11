/*
 * Requests a new ad on the shared NearByChurchBottomAds banner and returns that same view
 * instance.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

object AdsControllerNearByChurchBottomClosure4 : (Context) -> AdView {

    override fun invoke(context: Context): AdView {

        NearByChurchBottomAds!!.apply {
            loadAd(AdRequest.Builder().build())
            // A view can have only one parent, so detaching it here lets the caller add the banner
            // to a new container.
            if (parent != null) {
                (parent as ViewGroup).removeView(this as View)

            }
        }
        return NearByChurchBottomAds!!

    }

}
