/*
 * A suspend callback that moves the given lazy list straight to its first item, without animation;
 * the scope argument is not used.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class VerseReadingViewCommonMarkAsReadViewClosure1x1x1x1(private val pagerStateforlazycolumn: LazyListState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerStateforlazycolumn.scrollToItem(0)
    }
}
