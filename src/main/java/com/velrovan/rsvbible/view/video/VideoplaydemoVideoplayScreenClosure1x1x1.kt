/*
 * Returns the pager's current page index, read fresh on every call.
 */
package com.velrovan.rsvbible.view.video

import com.google.accompanist.pager.PagerState

internal class VideoplaydemoVideoplayScreenClosure1x1x1(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
