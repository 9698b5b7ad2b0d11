/*
 * Draws the favourite at the given index by loading its favourite_imageurl through Coil's
 * rememberAsyncImagePainter, then stretching the image with FillBounds to fill the hosting card.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite

internal class WallpaperItemImage(
    private val wallgetAllfavouriteDatas: List<wallpaper_favourite>,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        // get(index) throws IndexOutOfBoundsException when the index is past the end of the list.
        val favourite: wallpaper_favourite = wallgetAllfavouriteDatas.get(index)
        val imageUrl = favourite.favourite_imageurl
        val asyncImagePainter = rememberAsyncImagePainter(imageUrl)
        Image(
            asyncImagePainter,
            "",
            contentScale = ContentScale.FillBounds
        )
    }
}
