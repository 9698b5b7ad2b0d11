/*
 * Shows an image resource as a composable by passing the stored resource id to Coil's AsyncImage,
 * which scales it with ContentScale.Fit to fit, uncropped, inside a box that fills all the space
 * its parent allows.
 */
package com.velrovan.rsvbible.view.splashscreens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

internal class AnimatedSplashScreenFeatureUIComponentClosure4x1x2(private val imageResId: Int) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The Int resource id is the model Coil loads, so nothing is drawn if the id fails to
        // load.
        AsyncImage(
            model = imageResId,
            contentDescription = "",
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .fillMaxSize(fraction = 1f),
        )
    }
}
