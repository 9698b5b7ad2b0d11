/*
 * Builds a click action that launches a coroutine in the given scope, selects tab 1 and scrolls
 * the New Testament book list back to its first item.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeHomeUIClosure8x2x1x1x3(
    private val scope: CoroutineScope,
    private val newTestamentBookLazyColumn: LazyListState,
    private val tabIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The tab index is set before the scroll is awaited, so the tab switch does not wait
            // for the animation.
            tabIndex.intValue = 1
            newTestamentBookLazyColumn.animateScrollToItem(0)
        }
    }
}
