/*
 * Builds a favourite record from the quote at the given index of textresponseedit and stores it
 * through the view model. It then refreshes the delete-check flag for that quote. Last, it shows
 * an "added to favourites" toast and resets the popup banner ad.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.adView_BannerAds_popup
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.textFavouriteviewmodel

//Add to fav
internal class TextquoteseditorTextQuotesItemClosure1x2x1x2(
    private val index: Int,
    private val favouriteviewmodel: textFavouriteviewmodel,
    private val deleteChecker: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // When textresponseedit is null nothing happens, not even the toast. The index must lie
        // within its data.
        if (textresponseedit != null) {
            val favouriteRequest = textfavourite(
                0,
                textresponseedit!!.data[index].category_id,
                textresponseedit!!.data[index].quotes_id,
                textresponseedit!!.data[index].quotes_name,
                textresponseedit!!.data[index].author,
                textresponseedit!!.data[index].quotes_type,
                textresponseedit!!.data[index].book_number,
                textresponseedit!!.data[index].chapter_number,
                textresponseedit!!.data[index].verse_number,
            )

            favouriteviewmodel.insertimages(favouriteRequest)
            deleteChecker.value = favouriteviewmodel.checkfavimage(textresponseedit!!.data[index].quotes_id)
            utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_Added_To_Favourites)
            toast.value = true
            // The popup banner reference is dropped and adchanger is reset. The copy action does
            // the same.
            adView_BannerAds_popup = null
            adchanger.value = false
        }
    }
}
