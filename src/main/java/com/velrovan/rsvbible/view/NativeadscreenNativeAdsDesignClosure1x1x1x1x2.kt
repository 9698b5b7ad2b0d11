package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import com.google.android.gms.ads.nativead.NativeAd

/** Draws the ad's icon. */
internal fun NativeadscreenNativeAdsDesignClosure1x1x1x1x2(
    nativeAd: NativeAd,
): @Composable () -> Unit = {
    NativeAdImage(drawable = nativeAd.icon?.drawable, contentDescription = "icon")
}
