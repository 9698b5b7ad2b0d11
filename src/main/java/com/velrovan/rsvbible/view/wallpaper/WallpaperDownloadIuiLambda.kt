/*
 * Supplies composable content that shows the image-quotes screen ad for the given activity.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ImageQuotesScreenAds

class WallpaperDownloadIuiLambda(
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        ImageQuotesScreenAds(mainActivity, modifier = Modifier)

    }
}
