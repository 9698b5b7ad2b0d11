/*
 * Draws one grid cell for the favourites list. The item at the index is treated as a law entity,
 * and its name and thumbnail image go to fav_Category_card together with the theme flag, the
 * navigation controller, a size value and the shared index state.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.church_law_entity

import java.util.concurrent.atomic.AtomicReference

class LawsFavFavLawsHomeInvokeInlinedItemsIndexedDefaultClosure1x2x1x4(
    val items: List<Any>,
    val isDark: Boolean,
    val navController: NavHostController,
    val size120: AtomicReference<Int?>,
    val alertdialog: AtomicReference<MutableState<Int>?>
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // The cast throws ClassCastException if the list holds anything other than
        // church_law_entity.
        val laws = items[index] as church_law_entity
        // Both atomic references are unwrapped with !!, so they must be set before the grid
        // composes.
        fav_Category_card(
            isDark,
            navController,
            size120.get()!!,
            index,
            laws.law_name,
            laws.law_thumb_image,
            alertdialog.get()!!
        )
    }
}
