/*
 * Click handler that launches a coroutine in the held scope to animate the pager to its fixed
 * index, returning before the scroll finishes.
 */
package com.velrovan.rsvbible.view.calendarScreen

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CalendarTapRowClosure2x1x1(private val scope: CoroutineScope, private val pagerState: PagerState, private val index: Int) : () -> Unit {
    override fun invoke() {
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
