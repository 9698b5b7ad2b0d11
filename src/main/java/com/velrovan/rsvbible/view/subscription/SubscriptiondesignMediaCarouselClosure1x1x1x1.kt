/*
 * Waits autoScrollDuration milliseconds, animates the pager to the next page over a 2000 ms tween,
 * and then stores that page in currentPageKey, so each run moves the carousel forward by one page.
 */
package com.velrovan.rsvbible.view.subscription

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SubscriptiondesignMediaCarouselClosure1x1x1x1(
    private val autoScrollDuration: Long,
    private val pagerState: PagerState,
    private val pageCount: Int,
    private val currentPageKey: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val duration: Long = autoScrollDuration
        delay(duration)
        // Advance one page, wrapping back to the first page after the last one
        val nextPage = (pagerState.currentPage + 1).mod(pageCount)
        // With pageCount 3 on page 2, nextPage is 0, so the animation runs back to the first page;
        // a pageCount of 0 makes mod throw instead.
        pagerState.animateScrollToPage(nextPage,
            animationSpec = tween(durationMillis = 2000))
        // This is set only after animateScrollToPage returns, so currentPageKey holds the page the
        // pager has reached.
        currentPageKey.intValue = nextPage
    }
}
