package com.velrovan.rsvbible.view

import androidx.compose.animation.core.MutableTransitionState

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the pager to the first page, then hides the book list.
 */
internal class ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1x1x2(
    internal val pagerState: PagerState,
    internal val bookListPopup: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateScrollToPage suspends until the scroll ends, so the list hides only after page
        // zero is reached.
        pagerState.animateScrollToPage(0)
        bookListPopup.targetState = false
    }
}
