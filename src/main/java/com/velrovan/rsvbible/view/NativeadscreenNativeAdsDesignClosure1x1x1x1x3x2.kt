package com.velrovan.rsvbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.android.gms.ads.nativead.NativeAd

/** Draws the ad's headline in bold, "-" when it has none. */
internal fun NativeadscreenNativeAdsDesignClosure1x1x1x1x3x2(
    nativeAd: NativeAd,
    textColor: Color,
): @Composable () -> Unit = {
    Text(text = nativeAd.headline ?: "-", color = textColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
}
