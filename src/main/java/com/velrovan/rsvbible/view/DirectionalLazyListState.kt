/*
 * Works out whether a lazy list is scrolling up, down or not at all by comparing its first visible
 * index and scroll offset with the last values seen. The derived state updates the two private
 * fields as it runs, so each recalculation compares against the previous one.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import com.velrovan.rsvbible.view.home.ScrollDirection

class DirectionalLazyListState(private val lazyListState: LazyListState) {

    /**
     * These start from the position at construction.
     */
    private var visibleItem = lazyListState.firstVisibleItemIndex
    private var positionY = lazyListState.firstVisibleItemScrollOffset

    val scrollDirection by derivedStateOf {
        // With no scroll in progress, None is returned and the saved position is left as it was.
        if (!lazyListState.isScrollInProgress) {
            ScrollDirection.None
        } else {
            val firstVisibleIndex = lazyListState.firstVisibleItemIndex
            val lastVisibleIndex = lazyListState.firstVisibleItemScrollOffset

            // On the same item, the offset decides: 40 after 25 gives Down, and an equal offset
            // gives Up.
            if (firstVisibleIndex == visibleItem) {
                if (lastVisibleIndex > positionY)
                    ScrollDirection.Down.also { positionY = lastVisibleIndex }
                else
                    ScrollDirection.Up.also { positionY = lastVisibleIndex }
            } else {
                // When the item changes, a higher index gives Down whatever the offset, for
                // example index 3 after 2.
                if (firstVisibleIndex > visibleItem)
                    ScrollDirection.Down.also {
                        visibleItem = firstVisibleIndex
                        positionY = lastVisibleIndex
                    }
                else
                    ScrollDirection.Up.also {
                        visibleItem = firstVisibleIndex
                        positionY = lastVisibleIndex
                    }
            }
        }
    }

}
