/*
 * Suspend block that animates the pager to its first page, index 0, when run in a coroutine.
 */
package com.velrovan.rsvbible.view.calendarScreen

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class CalendarTapRowClosure1x1x1x1x2x1(private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        pagerState.animateScrollToPage(0)
    }
}
