/*
 * Suspending callback that scrolls the held LazyListState to item 0 at once, without animating,
 * whenever a coroutine runs it.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class VerseReadingViewCommonMarkAsReadViewClosure1x1x8x6(private val state: LazyListState) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        state.scrollToItem(0)
    }
}
