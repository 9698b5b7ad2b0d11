/*
 * When invoked, launches a coroutine in the given scope whose body is a block object constructed
 * from the pager state.
 */
package com.velrovan.rsvbible.view

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MenuScreenMenuscreenClosure4x1x1x3x1(private val scope: CoroutineScope, private val pagerState: PagerState) : () -> Unit {
    override fun invoke() {
        scope.launch(block = MenuScreenMenuscreenClosure4x1x1x3x1x1(pagerState))
    }
}
