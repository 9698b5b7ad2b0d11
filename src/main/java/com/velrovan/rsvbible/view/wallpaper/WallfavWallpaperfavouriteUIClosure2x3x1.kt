/*
 * Composable callback that loads one favourite wallpaper's image URL through Coil's
 * SubcomposeAsyncImage and draws the loaded result with SubcomposeAsyncImageContent.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite

class WallfavWallpaperfavouriteUIClosure2x3x1(
    private val getalldata: List<wallpaper_favourite>,
    private val index: Int,
    private val isLanscape: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SubcomposeAsyncImage(
            model = getalldata[index].favourite_imageurl,
            contentDescription = "",
            contentScale = if (isLanscape) ContentScale.Fit else ContentScale.FillBounds,
            content = {
                SubcomposeAsyncImageContent()
            }
        )
    }
}
