package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import com.google.android.gms.ads.nativead.NativeAdView

/** Composes the caller's content for the given ad view. */
internal fun NativeadscreenNativeAdViewComposeClosure2x1x1(
    content: @Composable (NativeAdView) -> Unit,
    nativeAdView: NativeAdView,
): @Composable () -> Unit = {
    content(nativeAdView)
}
