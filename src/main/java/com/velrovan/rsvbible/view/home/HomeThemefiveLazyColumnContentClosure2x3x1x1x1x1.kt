/*
 * Suspend callback that animates the pager to page 0, then scrolls oldtestmentbooklazycolumn to
 * the index in utils.booknum, then sets bookListPopup's target state to false.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState

import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope

internal class HomeThemefiveLazyColumnContentClosure2x3x1x1x1x1(
    private val pagerState: PagerState,
    private val oldtestmentbooklazycolumn: LazyListState,
    private val bookListPopup: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(0)
        // This is read only after the page animation returns, so the index is whatever booknum
        // holds at that moment.
        val bn = utils.booknum.value
        bn.let { oldtestmentbooklazycolumn.animateScrollToItem(index = it) }
        bookListPopup.targetState = false
    }
}
