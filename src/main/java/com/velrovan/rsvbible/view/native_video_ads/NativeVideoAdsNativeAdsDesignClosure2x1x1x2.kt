/*
 * Composable content that places a NativeAdMediaView bound to the captured NativeAdView with the
 * CENTER scale type, and attaches the shared ad to that view in its update callback.
 */
package com.velrovan.rsvbible.view.native_video_ads

import android.widget.ImageView

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.android.gms.ads.nativead.NativeAdView
import com.velrovan.rsvbible.view.NativeAdMediaView

internal class NativeVideoAdsNativeAdsDesignClosure2x1x1x2(private val nativeAdView: NativeAdView) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        //region NativeAdMediaView
        NativeAdMediaView(
            modifier = Modifier,
            nativeAdView = nativeAdView,
            scaleType = ImageView.ScaleType.CENTER,
            onUpdate = {
                // attach the loaded ad to the view
                nativeAdView.nativeAd = nativeVideoAd!!
            }
        )
        //endregion
    }
}
