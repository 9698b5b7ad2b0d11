/*
 * Supplies one shared composable lambda for the content slot of Coil's SubcomposeAsyncImage. It
 * reads the painter state from its receiver scope on each recomposition and picks between the
 * loaded image and a local drawable.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.velrovan.rsvbible.R

internal object ComposableSingletons {
    // Shows the loaded image, or the reading plan placeholder until loading succeeds
    val `lambda-1`: @Composable SubcomposeAsyncImageScope.() -> Unit = {
        if ((painter.state is AsyncImagePainter.State.Success)) {
            SubcomposeAsyncImageContent()
        } else {
            // Fit keeps the placeholder's aspect ratio while scaling it to lie fully inside its
            // bounds.
            Image(
                painter = painterResource(R.drawable.placeholder_reading_plan),
                contentDescription = "",
                contentScale = ContentScale.Fit,
            )
        }
    }
}
