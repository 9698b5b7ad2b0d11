/*
 * Removes the image on the current page from favourites when invoked. It deletes the image's id
 * through Favouriteviewmodel, then asks the same view model whether that id is still a favourite
 * and stores the answer in deleteChecker, which the screen can observe. It then shows a removal
 * toast. indexForQuotes is read when the closure runs, so it acts on whichever page is showing at
 * that moment.
 */
package com.velrovan.rsvbible.view.image

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Favouriteviewmodel

/**
 * Implements () -> Unit so an instance can be passed straight in wherever a no-argument callback
 * is expected.
 */
internal class ImagedownloadSingleimageUIClosure4x1x5x1x1x1(
    private val urlWithAd: ArrayList<nativead_model>,
    private val favouriteViewModel: Favouriteviewmodel,
    private val deleteChecker: MutableState<Boolean>,
    private val context: Activity,
    private val indexForQuotes: State<Int>
) : () -> Unit {
    override fun invoke() {
        // With a null or empty list nothing is deleted, the flag keeps its old value and no toast
        // appears.
        if (!urlWithAd.isNullOrEmpty()) {
            // Falls back to the first image when the pager index is outside the list
            favouriteViewModel.deleteimage(
                urlWithAd[if (urlWithAd.size <= (indexForQuotes.value)) 0
                else (indexForQuotes.value)].image_id
            )

            // This uses the same index choice as the delete, written the other way round. For
            // example, with 3 images and index 3 both pick element 0.
            deleteChecker.value = favouriteViewModel.checkfavimage(
                urlWithAd[if (urlWithAd.size > (indexForQuotes.value)) (indexForQuotes.value)
                else 0].image_id
            )
            utils.ToastMessage(
                context, context.resources.getString(R.string.label_remove_from_favourites)
            )
        }
    }
}
