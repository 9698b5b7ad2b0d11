/*
 * Click handler that adds the current wallpaper to favourites. It sets the shared alert text and
 * the toast flag, clears the banner popup ad and adchanger, and inserts a wallpaper_favourite row.
 * It then refreshes deleteChecker from checkfavimage. Both blocks run only when the list is
 * non-empty.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.adView_BannerAds_popup
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.wallpaperfavourite_viewmodel
import java.util.Calendar

internal class WallpaperDownloadWallpaperdownloadIUIClosure5x4x1x1x2(
    private val urlwithad: ArrayList<nativead_model>,
    private val toast: MutableState<Boolean>,
    private val favouriteviewmodel: wallpaperfavourite_viewmodel,
    private val deleteChecker: MutableState<Boolean>,
    private val getindexForWallpaper: State<Int>,
) : () -> Unit {
    override fun invoke() {
        if (!urlwithad.isNullOrEmpty()) {
            val ref = utils.Companion
            // activity on utils.Companion must already be set, or the !! throws here.
            ref.ALERTCONTENT =
                ref.activity!!.resources.getString(R.string.label_Added_To_Favourites)
            toast.value = true
            adView_BannerAds_popup = null
            adchanger.value = false
            favouriteviewmodel.insertimages(
                wallpaper_favourite(
                    0,
                    if (urlwithad.size > getindexForWallpaper.value)
                        urlwithad[getindexForWallpaper.value].image_id
                    else
                        urlwithad[0].image_id,
                    if (urlwithad.size > getindexForWallpaper.value)
                        urlwithad[getindexForWallpaper.value].image_url
                    else
                        urlwithad[0].image_url,
                    Calendar.getInstance().timeInMillis
                )
            )
        }
        if (!urlwithad.isNullOrEmpty()) {
            // Uses the same index fallback as the insert, so the flag is checked for the same
            // image that was just inserted.
            deleteChecker.value = favouriteviewmodel.checkfavimage(urlwithad[if (urlwithad.size > getindexForWallpaper.value) getindexForWallpaper.value else 0].image_id)
        }
    }
}
