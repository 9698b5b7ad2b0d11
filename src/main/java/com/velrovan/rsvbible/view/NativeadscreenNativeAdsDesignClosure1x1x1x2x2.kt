package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.ads.nativead.NativeAd

/** Draws the ad's main image (used when its media is not a video). */
internal fun NativeadscreenNativeAdsDesignClosure1x1x1x2x2(
    nativeAd: NativeAd,
): @Composable () -> Unit = {
    NativeAdImage(modifier = Modifier.fillMaxWidth(), drawable = nativeAd.mediaContent?.mainImage, contentDescription = "image")
}
