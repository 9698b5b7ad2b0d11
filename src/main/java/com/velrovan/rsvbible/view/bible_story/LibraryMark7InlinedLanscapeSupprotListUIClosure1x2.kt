/*
 * Item-content lambda for a lazy grid: for each index it looks up the matching questionpage and
 * renders it with FavouriteItemUI. It passes along the shared mark string, navigation controller
 * and checked state.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage

class LibraryMark7InlinedLanscapeSupprotListUIClosure1x2(
    val items: List<questionpage>,
    val favmarkval: String,
    val navHostController: NavHostController,
    val checkedState: MutableState<Boolean>,
    val dirty: Int
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        FavouriteItemUI(favmarkval, navHostController, index, item, checkedState)
    }
}
