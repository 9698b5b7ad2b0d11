/*
 * Starts a coroutine in scope that animates the pager to page 1, and invoke returns before the
 * scroll finishes.
 */
package com.velrovan.rsvbible.view.home

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeHomeUIClosure8x3x1x1x2(
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            pagerState.animateScrollToPage(1)
        }
    }
}
