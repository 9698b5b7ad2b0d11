/*
 * A function object that registers a given ComposeView as the native ad view's call-to-action
 * asset.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.ads.nativead.NativeAdView

internal class NativeadscreenNativeAdsDesignClosure1x1x1x3(
    private val nativeAdView: NativeAdView,
) : (ComposeView) -> Unit {
    override fun invoke(composeView: ComposeView) {
        nativeAdView.setCallToActionView(composeView)
    }
}
