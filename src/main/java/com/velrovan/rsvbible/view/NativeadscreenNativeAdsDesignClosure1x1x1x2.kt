/*
 * Returns a composable lambda rather than drawing directly, so the caller decides when it runs.
 * The ad is drawn when there is no media content or the media has no video, and nothing is emitted
 * otherwise. The ...x1 factory is given the ad view and the ...x2 factory is given the ad.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

// Shows the ad inside the native ad view unless its media is a video.
internal fun NativeadscreenNativeAdsDesignClosure1x1x1x2(
    nativeAd: NativeAd,
    nativeAdView: NativeAdView,
): @Composable () -> Unit = {
    val mediaContent = nativeAd.mediaContent
    if (mediaContent == null || !mediaContent.hasVideoContent()) {
        // The fully qualified name calls this package's NativeAdView composable, not the imported
        // Google class of the same name.
        com.velrovan.rsvbible.view.NativeAdView(
            Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            NativeadscreenNativeAdsDesignClosure1x1x1x2x1(nativeAdView),
            NativeadscreenNativeAdsDesignClosure1x1x1x2x2(nativeAd)
        )
    }
}
