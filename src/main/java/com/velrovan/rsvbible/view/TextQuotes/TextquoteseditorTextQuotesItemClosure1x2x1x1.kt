/*
 * Builds a click handler that removes a quote from favourites, refreshes the delete flag from the
 * view model and shows a confirmation toast.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.textFavouriteviewmodel

internal fun TextquoteseditorTextQuotesItemClosure1x2x1x1(favouriteviewmodel: textFavouriteviewmodel, index: Int, deleteChecker: MutableState<Boolean>, mainActivity: MainActivity): () -> Unit {
    return {
        // Does nothing while no response is loaded; otherwise the index must fall within its data.
        if (textresponseedit != null) {
            favouriteviewmodel.deleteimage(textresponseedit!!.data[index].quotes_id)

            // The flag is read back from the view model after the delete rather than being set
            // directly.
            deleteChecker.value = favouriteviewmodel.checkfavimage(textresponseedit!!.data[index].quotes_id)
            utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.label_remove_from_favourites))
        }
    }
}
