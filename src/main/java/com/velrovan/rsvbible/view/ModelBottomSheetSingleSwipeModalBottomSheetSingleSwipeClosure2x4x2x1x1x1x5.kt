package com.velrovan.rsvbible.view

import androidx.compose.animation.core.MutableTransitionState

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the pager to the second page, then hides the book list.
 */
internal class ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1x1x5(
    internal val pagerState: PagerState,
    internal val bookListPopup: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scroll to page one finishes before the book list starts hiding.
        pagerState.animateScrollToPage(1)
        bookListPopup.targetState = false
    }
}
