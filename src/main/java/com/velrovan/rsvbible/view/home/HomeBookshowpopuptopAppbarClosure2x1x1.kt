/*
 * Animates the accompanist pager back to page 0. Since this is a suspend call, invoke returns only
 * once the scroll finishes.
 */
package com.velrovan.rsvbible.view.home

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope

@ExperimentalPagerApi
class HomeBookshowpopuptopAppbarClosure2x1x1(
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(0)
    }
}
