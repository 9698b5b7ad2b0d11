/*
 * Composable content that loads the wallpaper at a fixed index with Coil from that item's
 * image_url. It draws nothing when the list is empty or the index is past its end.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model

internal class WallpaperDownloadWallpaperdownloadIUIClosure5x3x2(
    private val urlwithad: ArrayList<nativead_model>,
    private val getindexForWallpaper: Int,
    private val isLanscape: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (!urlwithad.isNullOrEmpty() && urlwithad.size > getindexForWallpaper) {
            SubcomposeAsyncImage(
                model = urlwithad[if (urlwithad.size <= getindexForWallpaper) 0 else getindexForWallpaper].image_url,
                contentDescription = "",
                contentScale = if (isLanscape) ContentScale.Fit
                               else ContentScale.FillBounds,
                content = { SubcomposeAsyncImageContent() },
            )
        }
    }
}
