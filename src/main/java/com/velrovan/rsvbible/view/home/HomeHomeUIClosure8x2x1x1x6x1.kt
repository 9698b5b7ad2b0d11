/*
 * Fills a lazy list from readName, showing a BookListCard for a book and wiring each card to the
 * shared scroll state, view models and theme values captured in the constructor. A card's
 * background comes from homeViewmodel.SetBackgroundColor, using the book number, the background
 * setting, the theme colour and the dark flag. Chapter-count popup events go back to
 * homeViewmodel.ChapterCountPopupEvent through a function reference.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.BibleSecondViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

internal class HomeHomeUIClosure8x2x1x1x6x1(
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
    private val isDarkDelegate: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lst: LazyListScope) {
        // Every book still gets a list slot, so indices 0 to 38 produce empty items and index 39
        // onward produces a card. The dark flag is read from isDarkDelegate inside the item, so a
        // change recomposes the visible cards with new colours.
        lst.itemsIndexed(readName) { index, book ->
            // Only the books from index 39 on are listed here
            if (index >= 39) BookListCard(
                book,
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
                homeViewmodelObj.SetBackgroundColor(
                    book.book_num,
                    backgroundColorObject,
                    themeColor,
                    isDarkDelegate.value
                ),
                isDarkDelegate.value
            )
        }

    }
}
