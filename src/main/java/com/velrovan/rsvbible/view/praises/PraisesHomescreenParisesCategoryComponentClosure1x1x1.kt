/*
 * Draws a category image by giving imageUrl to Coil as the model and cropping the result to fill
 * its bounds. The content slot only draws Coil's default content for the current state.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

class PraisesHomescreenParisesCategoryComponentClosure1x1x1(private val imageUrl: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = "",
            contentScale = ContentScale.Crop
        ) {
            SubcomposeAsyncImageContent()
        }
    }
}
