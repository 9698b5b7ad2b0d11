package com.velrovan.rsvbible.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the pager to the first page, shows the book list and scrolls it to the current book.
 */
internal class ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1x1x3(
    internal val pagerState: PagerState,
    internal val bookListPopup: MutableTransitionState<Boolean>,
    internal val oldtestmentbooklazycolumn: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Steps run in order: page zero is reached before the list is shown.
        pagerState.animateScrollToPage(0)
        bookListPopup.targetState = true
        // The current book number is used directly as the item index, so it must lie within this
        // list's range.
        oldtestmentbooklazycolumn.animateScrollToItem(utils.booknum.value)
    }
}
