/*
 * Returns the pager's current page index each time it is invoked.
 */
package com.velrovan.rsvbible.view.video

import com.google.accompanist.pager.PagerState

internal class FavvideoplaydemoFavvideoplaydemoClosure1x1x1(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
