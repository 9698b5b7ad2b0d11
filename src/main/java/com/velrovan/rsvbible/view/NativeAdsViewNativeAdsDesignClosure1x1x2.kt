/*
 * Registers the ComposeView it receives as the ad view's call-to-action view, so the ad SDK treats
 * it as that asset.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.ads.nativead.NativeAdView

internal class NativeAdsViewNativeAdsDesignClosure1x1x2(private val nativeAdView: NativeAdView) :
    (ComposeView) -> Unit {
    override fun invoke(p1: ComposeView) {
        nativeAdView.callToActionView = p1
    }
}
