/*
 * Supplies the body of an animated visibility block, which renders the image quotes screen ads for
 * the stored activity.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ImageQuotesScreenAds

/**
 * Content shown inside the animated visibility: the image quotes screen ads.
 */
internal class ImagedownloadSingleimageUIClosure4x1x6x1(
    private val mainActivity: MainActivity,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The activity is passed with a plain Modifier, so no extra modifiers are added here.
        ImageQuotesScreenAds(mainActivity, Modifier)
    }
}
