/*
 * Removal handler for a favourite text quote that bumps refreshobject, deletes the entry through
 * the view model, reads back the remaining favourites and shows a removal toast.
 */
package com.velrovan.rsvbible.view.image

import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.textFavouriteviewmodel
import java.util.Calendar

internal class FavoutiteScreenFavTextQuotesItemClosure1x2x1x1(
    private val favouriteViewModel: textFavouriteviewmodel,
    private val item: textfavourite,
    private val mainActivity: MainActivity,
) :()->Unit{
    override fun invoke() {
        // A fresh timestamp gives refreshobject a new value on every tap, so anything observing it
        // sees a change.
        refreshobject.value = Calendar.getInstance().timeInMillis
        favouriteViewModel.deleteimage(item.text_id)
        var allTextFavourites = favouriteViewModel.AlltextAfterDelete()
        if (allTextFavourites.isNotEmpty()) {
            // When favourites remain, item is repointed to the first one's text_id; on an empty
            // list it keeps the deleted id.
            item.text_id = allTextFavourites[0].text_id
        }

        utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.label_remove_from_favourites))
    }
}
