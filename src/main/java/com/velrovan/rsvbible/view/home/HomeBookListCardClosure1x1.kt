/*
 * Loads verse 0 of the current book and chapter into the shared text state, then scrolls the verse
 * list to its top. Because it is a suspend function of CoroutineScope, it can be passed as a
 * launch block.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.AnnotatedString

import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

class HomeBookListCardClosure1x1(
    private val verModel: verse_viewModel,
    private val pagerStateforlazycolumn: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        text.value = AnnotatedString(
            verModel.getverse(utils.booknum.value, chapernum.intValue, 0)
        )
        // This runs after the text is replaced, so the list shows the first item of the new
        // content.
        pagerStateforlazycolumn.scrollToItem(index = 0)
    }
}
