/*
 * Draws a native ad's main image inside a card sized from the width its parent allows. The class
 * is a composable lambda that holds the ad and the nativeAdsView whose NativeAdImage does the
 * drawing.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.google.android.gms.ads.nativead.NativeAd

internal class NativeAdsViewNativeAdsDesignClosure1x1x1x1x3(
    private val nativeAd: NativeAd,
    private val view: nativeAdsView
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // BoxWithConstraints exposes the parent's maximum width as maxWidth, and that width sizes
        // the card: for example, 360.dp of width gives a card of 360 by 180 dp.
        BoxWithConstraints {
            // The card is half as high as it is wide.
            Card(
                modifier = Modifier.width(maxWidth)
                    .height(maxWidth / 2)
            ) {
                // The image comes from the ad's media content; null is passed as the drawable when
                // the ad has no media content or no main image.
                view.NativeAdImage(
                    modifier = Modifier.fillMaxWidth(),
                    drawable = nativeAd.mediaContent?.mainImage,
                    contentDescription = "Icon",
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
