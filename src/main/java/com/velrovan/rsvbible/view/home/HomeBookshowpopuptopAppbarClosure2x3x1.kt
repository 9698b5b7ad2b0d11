/*
 * Suspending callback that animates its pager state to the page at index 1, the second page, and
 * ignores the scope it receives.
 */
package com.velrovan.rsvbible.view.home

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
internal class HomeBookshowpopuptopAppbarClosure2x3x1(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(1)
    }
}
