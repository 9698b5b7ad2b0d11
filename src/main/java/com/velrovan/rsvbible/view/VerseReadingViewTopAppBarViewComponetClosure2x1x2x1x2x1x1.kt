/*
 * Suspend block that scrolls the pager to currentIndex and then closes the book-list popup.
 * animateScrollToPage suspends until the animation ends, so the popup closes only after the scroll
 * is done.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.MutableTransitionState
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class VerseReadingViewTopAppBarViewComponetClosure2x1x2x1x2x1x1(
    private val pagerState : PagerState,
    private val currentIndex: Int,
    private val bookListPopup : MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(currentIndex)
        bookListPopup.targetState = false
    }
}
