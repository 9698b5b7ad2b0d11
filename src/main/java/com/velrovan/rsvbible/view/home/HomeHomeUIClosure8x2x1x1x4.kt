/*
 * Builds a click action that launches a coroutine in the given scope, selects tab 0 and scrolls
 * the Old Testament book list back to its first item.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeHomeUIClosure8x2x1x1x4(
    private val scope: CoroutineScope,
    private val oldTestamentBookLazyColumn: LazyListState,
    private val tabIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The tab changes first, and the list then animates to index 0.
            tabIndex.intValue = 0
            oldTestamentBookLazyColumn.animateScrollToItem(0)
        }
    }
}
