/*
 * Animates the pager forward by one page from the current page.
 */
package com.velrovan.rsvbible.view

import com.google.accompanist.pager.PagerState

suspend fun scrollToNextPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
