package com.velrovan.rsvbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.google.android.gms.ads.nativead.NativeAd

/** Draws the ad's body text, "-" when it has none. */
internal fun NativeadscreenNativeAdsDesignClosure1x1x1x1x3x4(
    nativeAd: NativeAd,
    textColor: Color,
): @Composable () -> Unit = {
    Text(text = nativeAd.body ?: "-", color = textColor, fontSize = 15.sp)
}
