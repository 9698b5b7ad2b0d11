/*
 * Wraps a pager state as a no-argument function that returns the currently shown page index.
 */
package com.velrovan.rsvbible.view.home

import com.google.accompanist.pager.PagerState

internal class HomeViewmodelGetCurrentTestamentClosure(
    private val pagerState: PagerState
) : () -> Int {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
