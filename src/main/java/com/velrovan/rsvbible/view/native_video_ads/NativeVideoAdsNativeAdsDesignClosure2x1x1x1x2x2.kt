/*
 * Composable content that shows the current ad headline in bold 20sp text, drawn in the color
 * captured at construction.
 */
package com.velrovan.rsvbible.view.native_video_ads

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class NativeVideoAdsNativeAdsDesignClosure2x1x1x1x2x2(private val textColor: Color) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        //region HeadlineText
        val headline = nativeVideoAd?.headline?:"-"
        Text(
            text = headline,
            color = textColor,
            fontSize = 20.sp,
            style = TextStyle(
                fontWeight = FontWeight.Bold
            )
        )
        //endregion
    }
}
