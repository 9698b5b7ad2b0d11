/*
 * Suspend callback that animates the pager to page 0; the scope argument goes unused.
 */
package com.velrovan.rsvbible.view.image

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class ImagecategoryQuotesClosure2x2x1x1x1(
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(0)
    }
}
