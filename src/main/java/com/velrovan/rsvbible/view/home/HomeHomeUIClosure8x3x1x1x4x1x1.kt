/*
 * Builds the book list for a lazy column: when invoked with a LazyListScope it registers one entry
 * per element of readName and composes a BookListCard for each entry it keeps. Every constructor
 * value is passed unchanged to each card. Each card also gets a background colour from
 * homeViewmodelObj.SetBackgroundColor, computed per book, and the current value of isDarkDelegate.
 * With APPTYPE 2 every element gets a card; otherwise only indices below 39 do, and the x2x1
 * builder covers index 39 onward.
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
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleSecondViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed wherever a lazy list content
 * lambda is expected.
 */
internal class HomeHomeUIClosure8x3x1x1x4x1x1(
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
     * Only registers the items; each item's content lambda runs later, when the lazy list composes
     * that item.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // The cast needs readName to be a List at runtime, and each element is used as a Book when
        // its item composes.
        lazyColumn.itemsIndexed(readName as List<Book>) { index, item ->
            // Shows every book when the app type is 2, otherwise only the first 39
            if (utils.APPTYPE == 2) {
                // A new HomeHomeUIClosure8x3x1x1x4x1x1x1x1 around homeViewmodelObj is created
                // every time this item composes.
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
                    HomeHomeUIClosure8x3x1x1x4x1x1x1x1(homeViewmodelObj),
                    homeViewmodelObj.SetBackgroundColor(item.book_num, backgroundColorObject, themeColor, isDarkDelegate.value),
                    isDarkDelegate.value
                )
            } else if(index < 39){
                // With a 50-element list, indices 0 to 38 give 39 cards, while indices 39 to 49
                // keep their slots but emit nothing.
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
                    HomeHomeUIClosure8x3x1x1x4x1x1x1x1(homeViewmodelObj),
                    homeViewmodelObj.SetBackgroundColor(item.book_num, backgroundColorObject, themeColor, isDarkDelegate.value),
                    isDarkDelegate.value
                )
            }
        }
    }
}
