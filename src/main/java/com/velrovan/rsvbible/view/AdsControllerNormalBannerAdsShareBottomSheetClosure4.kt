/*
 * Requests a new ad on the shared share-bottom-sheet collapsible banner and returns that same
 * view, throwing if it has not been set.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

object AdsControllerNormalBannerAdsShareBottomSheetClosure4 : (Context) -> AdView {

    override fun invoke(context: Context): AdView {

        adView_CollapsibleBannerAds_ShareBottomSheet!!.apply {
            loadAd(AdRequest.Builder().build())
            // A view can belong to only one parent, so removing it here lets the caller attach it
            // to a new container.
            if (parent != null) {
                (parent as ViewGroup).removeView(this as View)

            }
        }
        return adView_CollapsibleBannerAds_ShareBottomSheet!!

    }

}
