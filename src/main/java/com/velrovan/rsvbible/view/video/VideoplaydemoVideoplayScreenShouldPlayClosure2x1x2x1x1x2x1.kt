package com.velrovan.rsvbible.view.video

import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import kotlin.math.abs

// The page plays while it is settled as current, or while the pager is moving towards it.
internal class VideoplaydemoVideoplayScreenShouldPlayClosure2x1x2x1x1x2x1(
    private val pagerScope: PagerScope,
    private val index: Int,
    private val pagerState: PagerState
) : () -> Boolean {
    /**
     * Offsets under 0.5 mean settled on currentPage; over 0.5 defer to targetPage. Exactly 0.5
     * plays nothing.
     */
    override fun invoke(): Boolean =
        pagerScope.run { abs(currentPageOffset) < 0.5 && currentPage == index } ||
        pagerScope.run { abs(currentPageOffset) > 0.5 && pagerState.targetPage == index }
}
