/*
 * Suspend closure that fetches the verse text for the current book at chapter 0, verse 0, puts it
 * in the shared text state and then resets the list's scroll position.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.AnnotatedString

import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

// Shows the book's opening verse text and scrolls back to the top.
internal class HomeHomeUIClosure19x1(
    private val verModel: verse_viewModel,
    private val pagerStateforlazycolumn: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stri= verModel.getverse(utils.booknum.value.toInt(), 0, 0)
        text.value = AnnotatedString(stri)
        // This runs after the text is set, so the new content is shown from item 0 at offset 0.
        pagerStateforlazycolumn.scrollToItem(0, 0)

    }
}
