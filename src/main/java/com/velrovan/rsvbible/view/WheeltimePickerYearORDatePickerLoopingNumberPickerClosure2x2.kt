/*
 * A no-argument callback that launches a coroutine in the given scope to scroll the wheel's
 * LazyListState, with animation, to the index captured at construction.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WheeltimePickerYearORDatePickerLoopingNumberPickerClosure2x2(
    private val scope: CoroutineScope,
    private val state: LazyListState,
    private val index: Int
) : () -> Unit {
    /**
     * Animates the year wheel to the captured index without blocking the click callback.
     */
    override fun invoke() {
        // launch returns at once, and the scroll runs later; cancelling the scope also cancels a
        // scroll still in progress.
        scope.launch {
            state.animateScrollToItem(index)
        }
    }
}
