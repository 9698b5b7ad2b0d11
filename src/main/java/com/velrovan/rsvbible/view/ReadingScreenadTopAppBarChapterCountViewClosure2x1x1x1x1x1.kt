/*
 * Chapter item click handler: reports index to chapterOnClick, then, in a coroutine launched on
 * scope, calls animateScrollAndCentralizeItem on chapterCountListView for the same index.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReadingScreenadTopAppBarChapterCountViewClosure2x1x1x1x1x1(
    private val chapterOnClick: (Int) -> Unit,
    private val index: Int,
    private val scope: CoroutineScope,
    private val chapterCountListView: LazyListState
) : () -> Unit {
    override fun invoke() {
        chapterOnClick(index)
        scope.launch {
            // A negative index such as -1 still reaches chapterOnClick, but the launched coroutine
            // then does nothing.
            if (index >= 0)
                chapterCountListView.animateScrollAndCentralizeItem(index, scope)
        }
    }
}
