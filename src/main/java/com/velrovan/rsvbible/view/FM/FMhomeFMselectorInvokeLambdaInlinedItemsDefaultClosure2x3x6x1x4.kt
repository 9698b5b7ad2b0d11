/*
 * Draws one favourite-station card for the list row at the given index and handles its favourite
 * toggle. The card's favourite flag comes from whether the shared id list contains the station's
 * id. The toggle first assigns a new list to favListState, so the composition sees the change. It
 * then mirrors the change into the view model by deleting or inserting the station.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.FMFav_viewmodel
import java.util.concurrent.atomic.AtomicReference

class FMhomeFMselectorInvokeLambdaInlinedItemsDefaultClosure2x3x6x1x4(
    private val items: List<Fm_fav_table>,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val isDark: Boolean,
    private val size45to60: AtomicReference<Int?>,
    private val favListState: MutableState<List<String>>, private val favVm: FMFav_viewmodel
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        index: Int
    ) {
        val fmFavTable = items[index]
        // size45to60 must hold a value before the first row is drawn, since get()!! throws on
        // null.
        FMStationcard(mainActivity, navController, isDark, size45to60.get()!!, fmFavTable,
            favListState.value.contains(fmFavTable.id), {
                // Toggle the station in the favourites list
                if (favListState.value.contains(fmFavTable.id)) {
                    val updatedList = favListState.value - fmFavTable.id
                    favListState.value = updatedList
                    favVm.deleteFavFM(fmFavTable.id)
                } else {
                    val updatedList = favListState.value + fmFavTable.id
                    favListState.value = updatedList
                    favVm.inserFavFM(fmFavTable)
                }
            })
    }
}
