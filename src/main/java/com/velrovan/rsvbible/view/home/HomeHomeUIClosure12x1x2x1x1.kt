/*
 * Scrolls the pager to currentIndex, then hides the book list popup once the suspending scroll
 * finishes.
 */
package com.velrovan.rsvbible.view.home

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal fun HomeHomeUIClosure12x1x2x1x1(pagerState: PagerState, currentIndex: Int): suspend CoroutineScope.() -> Unit = {
    pagerState.animateScrollToPage(currentIndex)
    bookListPopup.targetState = false
}
