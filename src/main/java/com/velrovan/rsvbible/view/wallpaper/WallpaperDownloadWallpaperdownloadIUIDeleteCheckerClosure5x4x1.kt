/*
 * Reports whether the current wallpaper is a favourite by passing its image_id to checkfavimage.
 * The guard uses >=, so when the index equals the size the fallback picks item 0: with size 3 and
 * index 3 it checks urlwithad[0]. An empty list, or an index above the size, returns false.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.State
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.viewModel.wallpaperfavourite_viewmodel

internal class WallpaperDownloadWallpaperdownloadIUIDeleteCheckerClosure5x4x1(
    private val urlwithad: ArrayList<nativead_model>,
    private val favouriteviewmodel: wallpaperfavourite_viewmodel,
    private val getindexForWallpaper: State<Int>
) : () -> Boolean {
    override fun invoke(): Boolean {
        return if (urlwithad.isNotEmpty() && urlwithad.size >= getindexForWallpaper.value)
            favouriteviewmodel.checkfavimage(urlwithad[if (urlwithad.size > getindexForWallpaper.value) getindexForWallpaper.value else 0].image_id)
        else false
    }
}
