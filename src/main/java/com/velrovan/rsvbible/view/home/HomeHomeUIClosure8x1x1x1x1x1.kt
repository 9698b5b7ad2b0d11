/*
 * Fills the Old Testament page of the book list. It walks every index of readName and, for indices
 * below 39, emits a card whose content is a HomeHomeUIClosure8x1x1x1x1x1x1x1 built from the shared
 * view models, scope and list state. The current book is found by comparing bookNameFromBookNum
 * with each entry's title.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Old Testament page of the book list: one card for each of the first 39 books of readName, the
 * current book on a pink card.
 */
internal class HomeHomeUIClosure8x1x1x1x1x1(
    private val bookNameFromBookNum: String,
    private val isDarkState: MutableState<Boolean>,
    private val homeViewmodelObj: homeViewmodel,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val biblebookViewmodelObj: BibleViewModel,
    private val verModel: verse_viewModel,
    private val pagerStateforlazycolumn: LazyListState,
    private val statuebarColor: Int,
    private val marker: mark_viewModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // count is the full readName size, so indices from 39 on still take list slots but emit
        // nothing; with N entries, N − 39 items stay empty.
        lazyListScope.items(count = readName.size) { index ->
            // Only books before position 39 belong to this list
            if (index < 39) {
                // Each card gets its own content closure carrying index, so the card's content
                // refers to its own book.
                Card(
                    modifier = Modifier.padding(7.dp),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = if (bookNameFromBookNum == readName[index].title) {
                        // Title equality picks the highlight, so every entry whose title equals
                        // bookNameFromBookNum is tinted, and none is when the name matches no
                        // title.
                        Color(android.graphics.Color.parseColor("#FFEAEF"))
                    } else {
                        Color.White
                    },
                    content = HomeHomeUIClosure8x1x1x1x1x1x1x1(
                        homeViewmodelObj,
                        index,
                        scope,
                        mainActivity,
                        biblebookViewmodelObj,
                        verModel,
                        pagerStateforlazycolumn,
                        statuebarColor,
                        marker,
                        bookNameFromBookNum,
                        isDarkState
                    )
                )
            }
        }
    }
}
