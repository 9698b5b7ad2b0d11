/*
 * Suspends for as long as the pager's animated scroll to page 0 runs. Cancelling the launching
 * coroutine stops the animation.
 */
package com.velrovan.rsvbible.view

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block of the first tab (Old Testament): the book pager moves to page 0.
 */
internal class MenuScreenMenuscreenClosure4x1x1x3x1x1(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(0)
    }
}
