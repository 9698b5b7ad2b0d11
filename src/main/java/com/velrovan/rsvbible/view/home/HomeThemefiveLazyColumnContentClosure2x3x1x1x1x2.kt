/*
 * The steps match the previous file except the last one: move to page 0, scroll to the
 * utils.booknum index, then set bookListPopup's target state to true.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState

import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope

internal class HomeThemefiveLazyColumnContentClosure2x3x1x1x1x2(
    private val pagerState: PagerState,
    private val oldtestmentbooklazycolumn: LazyListState,
    private val bookListPopup: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(0)
        val bn = utils.booknum.value
        bn.let { oldtestmentbooklazycolumn.animateScrollToItem(index = it) }
        // This is set last, so the popup's transition toward true starts only after both scroll
        // animations have completed.
        bookListPopup.targetState = true
    }
}
