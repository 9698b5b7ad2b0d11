/*
 * Callback that sets the given ComposeView as the held NativeAdView's imageView; each call
 * replaces the view set by the previous one.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.ads.nativead.NativeAdView

/** Registers the composed main image as the ad's image view. */
internal class NativeadscreenNativeAdsDesignClosure1x1x1x2x1(private val nativeAdView: NativeAdView) : (ComposeView) -> Unit {
    override fun invoke(composeView: ComposeView) {
        nativeAdView.imageView = composeView
    }
}
