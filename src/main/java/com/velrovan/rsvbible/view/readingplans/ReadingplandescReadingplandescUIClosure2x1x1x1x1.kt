/*
 * Shows the top-level planImage value through Coil's async painter, with a placeholder drawable
 * used while loading and on failure. The isLanscape flag only picks how the image is scaled.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.rsvbible.R

// Plan banner image, loaded with a placeholder shown while loading and on error.
internal class ReadingplandescReadingplandescUIClosure2x1x1x1x1(
    private val isLanscape: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // ImageRequest.Builder needs an Android Context, which is read from the current
        // composition.
        val context = LocalContext.current
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(context).data(planImage).apply(block = {
                    placeholder(R.drawable.placeholder_reading_plan)
                    error(R.drawable.placeholder_reading_plan)
                }).build()
            ),
            contentScale = if (isLanscape) {
                // Keeps the aspect ratio, leaving empty bands when the bounds have a different
                // shape.
                ContentScale.Fit
            } else {
                // Stretches the image to fill the bounds, which can distort it.
                ContentScale.FillBounds
            },
            contentDescription = null
        )
    }
}
