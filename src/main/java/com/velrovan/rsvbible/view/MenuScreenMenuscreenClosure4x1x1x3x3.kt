/*
 * When invoked, starts a coroutine in the given scope that animates the pager to page 1, the
 * second page counting from zero.
 */
package com.velrovan.rsvbible.view

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MenuScreenMenuscreenClosure4x1x1x3x3(private val scope: CoroutineScope , private val pagerState: PagerState) : ()-> Unit{
    override fun invoke() {
        scope.launch {
            pagerState.animateScrollToPage(1)
        }
    }
}
