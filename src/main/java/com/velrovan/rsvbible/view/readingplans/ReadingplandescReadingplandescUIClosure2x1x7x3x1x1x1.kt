package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

// Brings the clicked item into view, offset from the start of the row
internal class ReadingplandescReadingplandescUIClosure2x1x7x3x1x1x1(
    private val lazyrowstate: LazyListState,
    private val clickindex: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; the scroll runs in whatever coroutine launched this block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A negative offset of -200 pixels leaves the target item shifted away from the row's
        // start edge instead of flush against it.
        lazyrowstate.animateScrollToItem(
            index = clickindex.intValue,
            scrollOffset = -200
        )
    }
}
