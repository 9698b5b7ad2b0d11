/*
 * Click handler that removes the current wallpaper from favourites. It shows a toast from a string
 * resource, asks the view model to delete the item by image_id, then re-queries favourite status
 * into deleteChecker so the UI can update. The toast needs only a non-empty list, while the delete
 * and the re-check also need the index to fall inside the list.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.wallpaperfavourite_viewmodel

internal class WallpaperDownloadWallpaperdownloadIUIClosure5x4x1x1x1(
    private val urlwithad: ArrayList<nativead_model>,
    private val mainActivity: MainActivity,
    private val favouriteviewmodel: wallpaperfavourite_viewmodel,
    private val deleteChecker: MutableState<Boolean>,
    private val getindexForWallpaper: State<Int>,
) : () -> Unit {
    override fun invoke() {
        if (!urlwithad.isNullOrEmpty()) {
            utils.Companion.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.label_remove_from_favourites)
            )
        }
        if (!urlwithad.isNullOrEmpty() && urlwithad.size > getindexForWallpaper.value) {
            favouriteviewmodel.deleteimage(
                if (urlwithad.size > getindexForWallpaper.value) urlwithad[getindexForWallpaper.value].image_id else urlwithad[0].image_id
            )
        }
        if (!urlwithad.isNullOrEmpty() && urlwithad.size > getindexForWallpaper.value) {
            // Runs after deleteimage, so the flag is read only after the removal has been
            // requested.
            deleteChecker.value = favouriteviewmodel.checkfavimage(urlwithad[if (urlwithad.size > getindexForWallpaper.value) getindexForWallpaper.value else 0].image_id)
        }
    }
}
