/*
 * Animates a lazy list to one fixed item when invoked with no arguments.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WheeltimePickerDayTimePickerClosure2x2(
    private val scope: CoroutineScope,
    private val state: LazyListState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // animateScrollToItem suspends, so it runs in a coroutine launched from the captured
        // scope.
        scope.launch {
            state.animateScrollToItem(index)
        }
    }
}
