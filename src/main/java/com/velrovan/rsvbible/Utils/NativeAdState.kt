/*
 * Starts a native ad request as soon as NativeAdState is constructed and exposes the result
 * through the nativeAd LiveData. Options and listener are attached to the builder only when they
 * are non-null. An ad that arrives after the activity is destroyed is destroyed instead of being
 * posted.
 */
package com.velrovan.rsvbible.Utils

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class NativeAdState @SuppressLint("CheckResult") constructor(
    activity: Activity,
    adUnit: String,
    adListener: AdListener?,
    adOptions: NativeAdOptions?
) {
    val nativeAd = MutableLiveData<NativeAd>()

    init {
        val builder = AdLoader.Builder(activity, adUnit)
        var adLoaderBuilder: AdLoader.Builder = builder
        if (adOptions != null) adLoaderBuilder = builder.withNativeAdOptions(adOptions)
        if (adListener != null) adLoaderBuilder = adLoaderBuilder.withAdListener(adListener)
        adLoaderBuilder.forNativeAd {
            if (activity.isDestroyed) {
                it.destroy()
            } else {
                // postValue delivers the ad to observers on the main thread, whichever thread this
                // callback runs on.
                nativeAd.postValue(it)
            }
        }.build().loadAd(AdRequest.Builder().build())
    }
}
