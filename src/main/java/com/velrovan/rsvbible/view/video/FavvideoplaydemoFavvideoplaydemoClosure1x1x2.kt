/*
 * Animates the pager to each page index the flow emits, suspending until that scroll ends.
 */
package com.velrovan.rsvbible.view.video

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.flow.FlowCollector

internal class FavvideoplaydemoFavvideoplaydemoClosure1x1x2(private val pagerState: PagerState) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        pagerState.animateScrollToPage(value)
    }
}
