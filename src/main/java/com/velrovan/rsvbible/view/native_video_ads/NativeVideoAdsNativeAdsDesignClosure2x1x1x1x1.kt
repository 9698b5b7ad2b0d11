/*
 * Registers each passed ComposeView as the captured NativeAdView's icon asset view; a later call
 * replaces the earlier one.
 */
package com.velrovan.rsvbible.view.native_video_ads

import androidx.compose.ui.platform.ComposeView

import com.google.android.gms.ads.nativead.NativeAdView

internal class NativeVideoAdsNativeAdsDesignClosure2x1x1x1x1(private val nativeAdView: NativeAdView) : Function1<ComposeView, Unit> {
    override fun invoke(it: ComposeView) {
        nativeAdView.iconView = it
    }
}
