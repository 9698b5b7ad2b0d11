/*
 * Once scrolling stops, snaps the list to the current or next item by comparing its partial scroll
 * offset with half an item's height in pixels.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class WheeltimePickerVerticalWheelPickerClosure1x1(
    val state: LazyListState,
    val itemHalfHeightToPx: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!state.isScrollInProgress) {
            // Snap to the nearest item when scrolling stops
            if (state.firstVisibleItemScrollOffset != 0) {
                // With a half height of 40, an offset of 25 snaps back and 55 advances, while
                // exactly 40 matches neither branch, so nothing moves.
                if (state.firstVisibleItemScrollOffset < itemHalfHeightToPx) {
                    state.animateScrollToItem(state.firstVisibleItemIndex, 0)
                } else if (state.firstVisibleItemScrollOffset > itemHalfHeightToPx) {
                    state.animateScrollToItem(state.firstVisibleItemIndex + 1, 0)
                }
            }
        }
    }
}
