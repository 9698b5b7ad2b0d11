/*
 * Chapter item click handler with the same behavior as the ...x1x1 variant: calls
 * chapterOnClick(index), then launches a coroutine on scope that runs
 * animateScrollAndCentralizeItem on chapterCountListView.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReadingScreenadTopAppBarChapterCountViewClosure2x1x1x1x1x3(
    private val chapterOnClick: (Int) -> Unit,
    private val index: Int,
    private val scope: CoroutineScope,
    private val chapterCountListView: LazyListState
) : () -> Unit {
    override fun invoke() {
        chapterOnClick(index)
        scope.launch {
            // The guard skips scrolling for a negative index, for example -1, while chapterOnClick
            // has already been called with it.
            if (index >= 0)
                chapterCountListView.animateScrollAndCentralizeItem(index, scope)
        }
    }
}
