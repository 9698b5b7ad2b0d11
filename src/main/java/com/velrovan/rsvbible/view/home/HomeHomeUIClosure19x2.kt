/*
 * Suspend closure that loads the chapter after the one held in chapernum for the current book,
 * puts it in the shared text state and returns the list to its first item.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.AnnotatedString

import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

// Shows the next chapter's verse text and scrolls back to the top.
internal class HomeHomeUIClosure19x2(
    private val verModel: verse_viewModel,
    private val pagerStateforlazycolumn: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // chapernum itself is not changed here; for example, a value of 3 loads chapter 4, verse
        // 0.
        val str = verModel.getverse(utils.booknum.value.toInt(), chapernum.intValue + 1, 0)
        // An empty lookup result clears the displayed text.
        text.value =
            if (str.isNotEmpty()) {
                AnnotatedString(str)
            } else AnnotatedString("")
        pagerStateforlazycolumn.scrollToItem(0, 0)
    }
}
