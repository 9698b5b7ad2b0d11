/*
 * Action that removes a church from favourites: it bumps the refresh timestamp, deletes the stored
 * favourite matching the item's id, and shows a removal toast.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import java.util.Calendar

internal class NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x6x2x1x1x1(private val refresh: MutableState<Long>, private val item: churchFav, private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        // A fresh millisecond timestamp gives refresh a new value, so readers of this state see a
        // change.
        refresh.value = Calendar.getInstance().timeInMillis
        // Deletes only when the view model exists and the lookup by id returns a row; otherwise
        // nothing is removed.
        utils.chrchFav_viewmodel?.getSingleChruchFav(item.id)?.let { utils.chrchFav_viewmodel?.deleteFavChurch(it.id) }
        // Shown whether or not a row was deleted.
        utils.ToastMessage(
            mainActivity,
            mainActivity.resources.getString(R.string.label_remove_from_favourites)
        )
    }

}
