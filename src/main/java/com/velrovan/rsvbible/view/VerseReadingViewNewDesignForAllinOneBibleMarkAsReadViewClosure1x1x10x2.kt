/*
 * Suspend block that jumps the shared lazy list straight back to its first item without animating.
 * The scope argument is not used.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x10x2(private val pagerStateforlazycolumn: LazyListState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerStateforlazycolumn.scrollToItem(0)
    }
}
