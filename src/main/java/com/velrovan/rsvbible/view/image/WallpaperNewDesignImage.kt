/*
 * Draws the favourite at the given index with Coil's SubcomposeAsyncImage, stretching it with
 * FillBounds.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite

internal class WallpaperNewDesignImage(
    private val wallgetAllfavouriteDatas: List<wallpaper_favourite>,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        val imageUrl = wallgetAllfavouriteDatas.get(index).favourite_imageurl
        SubcomposeAsyncImage(
            model = imageUrl,
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        ) {
            // The content lambda chooses what appears for each load state; here it only emits the
            // default content for that state.
            SubcomposeAsyncImageContent()
        }
    }
}
