/*
 * Composable content that shows the current ad body text at 15sp in the captured color.
 */
package com.velrovan.rsvbible.view.native_video_ads

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

internal class NativeVideoAdsNativeAdsDesignClosure2x1x1x1x2x4(private val textColor: Color) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        //region BodyText
        val body = nativeVideoAd?.body?:"-"
        Text(
            text = body,
            color = textColor,
            fontSize = 15.sp
        )
        //endregion
    }
}
