/*
 * Composable function object that loads and draws the image URL of the item at indexForQuotes, and
 * draws nothing when the list is null or empty.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.velrovan.rsvbible.Entity.gentral_model.nativead_model

// Shows the image at the current quote index
class ImagedownloadSingleimageUIClosure4x1x4x1(
    private val urlwithad: ArrayList<nativead_model>?,
    private val indexForQuotes: Int,
    private val isLanscape: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (!urlwithad.isNullOrEmpty()) {
            // An index at or past the end falls back to the first item: with size 2 and index 2,
            // element 0 is used. In landscape, Fit keeps the aspect ratio; otherwise FillBounds
            // stretches the image to the bounds.
            SubcomposeAsyncImage(
                model = urlwithad[if (urlwithad.size <= indexForQuotes) 0 else indexForQuotes].image_url,
                contentDescription = "",
                contentScale = if (isLanscape) ContentScale.Fit else ContentScale.FillBounds
            ) {
                // Draws the painter for whichever state the request is in, since no separate
                // loading or error content is given.
                SubcomposeAsyncImageContent()
            }
        }
    }
}
