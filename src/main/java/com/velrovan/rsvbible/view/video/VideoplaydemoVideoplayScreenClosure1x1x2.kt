/*
 * Scrolls the pager with animation to each emitted page number, suspending until that scroll
 * completes.
 */
package com.velrovan.rsvbible.view.video

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.flow.FlowCollector

internal class VideoplaydemoVideoplayScreenClosure1x1x2(private val pagerState: PagerState) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        pagerState.animateScrollToPage(value)
    }
}
