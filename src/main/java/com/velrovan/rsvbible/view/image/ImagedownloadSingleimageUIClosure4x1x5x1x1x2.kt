/*
 * Adds the image on the current page to favourites when invoked. It sets the shared alert text and
 * raises the toast flag, then clears the banner popup and the adchanger flag. Next it builds a
 * favourite record from the selected image and inserts it through Favouriteviewmodel, then reads
 * the favourite state back into deleteChecker. The steps run in that order, so the alert is raised
 * before the insert happens.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.Entity.roomEntity.favourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.adView_BannerAds_popup
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Favouriteviewmodel
import java.util.Calendar

internal class ImagedownloadSingleimageUIClosure4x1x5x1x1x2(
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
    private val urlWithAd: ArrayList<nativead_model>,
    private val favouriteViewModel: Favouriteviewmodel,
    private val deleteChecker: MutableState<Boolean>,
    private val indexForQuotes: State<Int>
) : () -> Unit {

    override fun invoke() {

        // The alert text and the toast flag are set even when the list is empty and nothing gets
        // inserted.
        utils.ALERTCONTENT =
            mainActivity.resources.getString(R.string.label_Added_To_Favourites)
        toast.value = true

        adView_BannerAds_popup = null
        adchanger.value = false
        if (!urlWithAd.isNullOrEmpty()) {
            // Falls back to the first image when the pager index is outside the list
            val favourite1 = favourite(
                0,
                urlWithAd[if (urlWithAd.size > (indexForQuotes.value)) (indexForQuotes.value)
                else 0].image_id,
                urlWithAd[if (urlWithAd.size > (indexForQuotes.value)) (indexForQuotes.value)
                else 0].image_url,

                Calendar.getInstance().timeInMillis
            )

            // Checking first means a second tap on an image that is already saved inserts no
            // duplicate row.
            if (!favouriteViewModel.checkfavimage(favourite1.image_id)) favouriteViewModel.insertimages(favourite1)
        }
        // The view model is queried again after the insert, so deleteChecker shows the stored
        // state rather than what was assumed before.
        if (!urlWithAd.isNullOrEmpty()) deleteChecker.value = favouriteViewModel.checkfavimage(
            urlWithAd[if (urlWithAd.size > (indexForQuotes.value)) (indexForQuotes.value)
            else 0].image_id
        )
    }
}
