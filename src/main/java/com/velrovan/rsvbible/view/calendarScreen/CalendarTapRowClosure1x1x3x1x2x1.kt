/*
 * Suspend block that runs the supplied loading callback first, then animates the pager to page
 * index 2 after that call returns.
 */
package com.velrovan.rsvbible.view.calendarScreen

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class CalendarTapRowClosure1x1x3x1x2x1(private val otherFestivalDataLoad: () -> Unit, private val pagerState: PagerState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        otherFestivalDataLoad()
        pagerState.animateScrollToPage(2)
    }
}
