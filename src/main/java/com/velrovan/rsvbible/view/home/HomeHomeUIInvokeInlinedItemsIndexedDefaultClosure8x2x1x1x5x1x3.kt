/*
 * Draws one entry of an indexed lazy book list by handing the book at that index to BookListCard,
 * together with the shared view models, list scroll state, colours and font size. The card's
 * background comes from homeViewmodelObj.SetBackgroundColor, keyed by the book's book_num and the
 * current dark flag. Its chapter-count callback is a reference to
 * homeViewmodelObj.ChapterCountPopupEvent.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleSecondViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

class HomeHomeUIInvokeInlinedItemsIndexedDefaultClosure8x2x1x1x5x1x3(
    private val items: List<Book>,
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
    private val isDark: MutableState<Boolean>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // The book is looked up before the filter below, so an index outside items throws even
        // when no card would be drawn.
        val item = items[index]
        // When utils.APPTYPE is 2, every index gets a card. Otherwise only indexes 0 to 38 do, so
        // index 45 emits no content.
        if(utils.APPTYPE == 2 || index < 39)
            // isDark.value is read during composition, so changing it recomposes the card with the
            // new background and mode flag.
            BookListCard(
                item,
                mainActivity,
                scope,
                pagerStateforlazycolumn,
                verModel,
                marker,
                backgroundColorObject,
                modeColor,
                bookfontsize, biLangBookname, homeViewmodelObj::ChapterCountPopupEvent,
                homeViewmodelObj.SetBackgroundColor(item.book_num, backgroundColorObject,
                    themeColor, isDark.value),
                isDark.value,
            )
    }
}
