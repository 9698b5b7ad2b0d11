/*
 * Scrolls a lazy list back to its first item with animation, but only when the first visible item
 * index is exactly 1; any other index leaves the list where it is.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

class VerseReadingViewTopAppBarViewComponetClosure3x1x2x1(

    private val listState: LazyListState

): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (listState.firstVisibleItemIndex == 1) {
            listState.animateScrollToItem(0)

        }
    }
}
