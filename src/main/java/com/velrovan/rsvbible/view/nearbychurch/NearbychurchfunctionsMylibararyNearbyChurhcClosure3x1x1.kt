/*
 * Click handler that removes a church from the favourites through the shared view model and then
 * confirms with a toast.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import java.util.Calendar

internal class NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x1(
    private val refresh: MutableState<Long>,
    private val item: churchFav,
    private val mainActivity: MainActivity,
) : () -> Unit {
    override operator fun invoke() {
        // Stores the current time so the value always differs from the last one, which makes
        // readers of refresh update.
        refresh.value = Calendar.getInstance().timeInMillis
        // Looks up the favourite by item.id and deletes the matching record. If the view model is
        // missing or no record is found, nothing is deleted, but the toast below still shows.
        utils.chrchFav_viewmodel?.getSingleChruchFav(item.id)?.let {
            utils.chrchFav_viewmodel?.deleteFavChurch(it.id)
        }

        utils.ToastMessage(
            mainActivity,
            mainActivity.getResources()
                .getString(R.string.label_remove_from_favourites)
        )
    }
}
