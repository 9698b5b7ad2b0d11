package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend form lets callers run it inside a coroutine, since scrollToItem suspends.
 */
internal class HomeViewmodelOnClickChapterClosure4(
    private val pagerStateforlazycolumn: LazyListState
) : suspend (CoroutineScope) -> Unit {
    // Jumps the list back to its first item
    override suspend fun invoke(scope: CoroutineScope) {
        // Jumps without animation, unlike animateScrollToItem.
        pagerStateforlazycolumn.scrollToItem(0)
    }
}
