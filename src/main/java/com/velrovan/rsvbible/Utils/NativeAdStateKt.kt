package com.velrovan.rsvbible.Utils

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.velrovan.rsvbible.view.utils

/** Remembers a native ad state holder, recreated when the ad unit changes */
@Composable
fun rememberCustomNativeAdState(
    adUnit: String, listener: AdListener? = null, options: NativeAdOptions? = null
) = (utils.activity!!.let { activity ->
    remember(adUnit) {
        // Keyed on adUnit, so a new ad request is made only when the unit changes, not on every
        // recomposition; requires utils.activity to be non-null.
        NativeAdState(activity, adUnit, listener, options)
    }
})

/**
 * Attaches logging video callbacks only when the ad's media has video; ads without video are left
 * untouched.
 */
fun nativeVideoLoader(myNativeAd: NativeAd) {
    if (myNativeAd.mediaContent?.hasVideoContent() == true) {
        // By acquiring the MediaContent, you can access the video controller and MediaView
        myNativeAd.mediaContent!!.aspectRatio

        myNativeAd.mediaContent!!.duration

        myNativeAd.mediaContent?.videoController?.videoLifecycleCallbacks =
            object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoStart() {
                    // Video playback started
                    Log.d("MyApp", "Video Started")
                }

                override fun onVideoPlay() {
                    // Video playback resumed
                    Log.d("MyApp", "Video Played")
                }

                override fun onVideoPause() {
                    // Video playback paused
                    Log.d("MyApp", "Video Paused")
                }

                override fun onVideoEnd() {
                    // Video playback ended
                    Log.d("MyApp", "Video Ended")
                }
            }
    }
}
