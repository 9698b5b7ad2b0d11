/*
 * Suspend block that instantly scrolls the shared lazy list back to item zero without animating.
 * The scope argument is not used.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal class VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x1x1(private val pagerStateforlazycolumn: LazyListState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerStateforlazycolumn.scrollToItem(0)
    }
}
