/*
 * Suspend function value that snaps the held lazy list back to its first item when invoked.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

class VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x3x2(
    private val pagerStateforlazycolumn: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The scroll jumps straight to index 0 with no animation.
        pagerStateforlazycolumn.scrollToItem(0)
    }
}
