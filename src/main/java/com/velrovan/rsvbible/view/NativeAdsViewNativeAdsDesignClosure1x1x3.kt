/*
 * Composes the ad's call-to-action label as a rounded green button. When the ad carries AdChoices
 * info, it also gives the NativeAdView an AdChoices view. The class is a composable lambda holding
 * both the ad and its NativeAdView.
 */
package com.velrovan.rsvbible.view

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

internal class NativeAdsViewNativeAdsDesignClosure1x1x3(
    private val nativeAd: NativeAd,
    private val nativeAdView: NativeAdView
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Nothing is drawn when the ad has no call-to-action text.
        nativeAd.callToAction?.let {
            // Modifier order matters here: clipping first rounds the background's corners, and
            // putting padding after background keeps the green fill behind the padded area.
            Text(
                it,
                Modifier.clip(RoundedCornerShape(7.dp))
                    .width(200.dp)
                    .background(Color(AndroidColor.parseColor("#72d1bb")))
                    .padding(15.dp, 8.dp, 15.dp, 8.dp),
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }

        // Only the presence of AdChoices info is checked, and its value is never read; without
        // that info, no AdChoices view is set.
        nativeAd.adChoicesInfo?.let {
            // The view is built on the ad view's own context and handed to the NativeAdView rather
            // than placed in the Compose layout.
            val adChoicesView = AdChoicesView(nativeAdView.context)
            nativeAdView.adChoicesView = adChoicesView
        }
    }
}
