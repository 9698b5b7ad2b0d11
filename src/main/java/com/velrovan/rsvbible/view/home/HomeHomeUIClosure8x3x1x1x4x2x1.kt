/*
 * Builds the rest of the book list: when invoked with a LazyListScope it registers one entry per
 * element of readName but composes a BookListCard only for indices 39 and up. It passes the same
 * captured values as the x1x1 builder and colours each card through SetBackgroundColor with the
 * current value of isDarkDelegate. It has no APPTYPE check.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.BibleSecondViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Its constructor takes the same parameters as HomeHomeUIClosure8x3x1x1x4x1x1.
 */
internal class HomeHomeUIClosure8x3x1x1x4x2x1(
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val pagerStateforlazycolumn: LazyListState,
    private val verModel: verse_viewModel,
    private val marker: mark_viewModel,
    private val backgroundColorObject: String,
    private val modeColor: Color,
    private val bookfontsize: TextUnit,
    private val biLangBookname: BibleSecondViewModel,
    private val homeViewmodelObj: homeViewmodel,
    private val themeColor: Color,
    private val isDarkDelegate: MutableState<Boolean>) : (LazyListScope) -> Unit {

    /**
     * Runs when the lazy list builds its items; each card is composed later, per item.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Every element still gets a slot, so with 50 elements indices 39 to 49 give 11 cards and
        // the first 39 slots stay empty.
        lazyColumn.itemsIndexed(readName as List<Book>) { index, item ->
            // Shows only the books from index 39 on
            if(index >= 39){
                // The bound reference keeps homeViewmodelObj, so the card calls
                // ChapterCountPopupEvent on that same instance.
                BookListCard(
                    item,
                    mainActivity,
                    scope,
                    pagerStateforlazycolumn,
                    verModel,
                    marker,
                    backgroundColorObject,
                    modeColor,
                    bookfontsize,
                    biLangBookname,
                    homeViewmodelObj::ChapterCountPopupEvent,
                    homeViewmodelObj.SetBackgroundColor(item.book_num, backgroundColorObject, themeColor, isDarkDelegate.value),
                    isDarkDelegate.value
                )
            }
        }
    }
}
