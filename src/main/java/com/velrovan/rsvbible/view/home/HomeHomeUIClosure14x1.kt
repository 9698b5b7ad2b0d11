/*
 * Suspend block that animates the pager to currentIndex and only then sets bookListPopup's
 * targetState to false, because the assignment waits for the animation to return.
 */
package com.velrovan.rsvbible.view.home

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
internal class HomeHomeUIClosure14x1(
    private val pagerState: PagerState,
    private val currentIndex : Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        pagerState.animateScrollToPage(currentIndex)
        bookListPopup.targetState = false
    }
}
