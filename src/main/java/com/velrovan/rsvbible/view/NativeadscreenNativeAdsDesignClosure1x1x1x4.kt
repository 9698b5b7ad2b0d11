/*
 * Returns a composable lambda that draws the ad's call-to-action text as a 200dp-wide button label
 * with rounded corners and a fixed color. If the ad has no call-to-action text, the lambda draws
 * nothing.
 */
package com.velrovan.rsvbible.view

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
import com.google.android.gms.ads.nativead.NativeAd

internal fun NativeadscreenNativeAdsDesignClosure1x1x1x4(
    nativeAd: NativeAd,
): @Composable () -> Unit = {
    val callToAction = nativeAd.callToAction
    if (callToAction != null) {
        // Clipping comes before the background, so the fill stays inside the 7dp rounded corners.
        val modifier: Modifier = Modifier
            .clip(RoundedCornerShape(7.dp))
            .width(200.dp)
            .background(Color(android.graphics.Color.parseColor("#72d1bb")))
        // The padding is added after the background in the modifier chain. This puts the 8dp top
        // and bottom inset inside the colored area, and the text is centered across the full 200dp
        // width.
        Text(
            text = callToAction,
            modifier = modifier.padding(top = 8.dp, bottom = 8.dp),
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}
