package com.velrovan.rsvbible.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the pager to the second page, shows the book list and scrolls it to the current book.
 */
internal class ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1x1x6(
    internal val pagerState: PagerState,
    internal val bookListPopup: MutableTransitionState<Boolean>,
    internal val newtestmentbooklazycolumn: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Steps run in order: page one is reached before the list is shown.
        pagerState.animateScrollToPage(1)
        bookListPopup.targetState = true
        // The current book number is used directly as the item index, so it must lie within this
        // list's range.
        newtestmentbooklazycolumn.animateScrollToItem(utils.booknum.value)
    }
}
