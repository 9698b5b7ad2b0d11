/*
 * A suspend block that loads verse content for the current book with both further indexes at 0. It
 * stores the result in the shared text state as an AnnotatedString and then scrolls the verse list
 * back to its first item.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.AnnotatedString

import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

internal class HomeHomeUIClosure18x1(
    private val verModel: verse_viewModel,
    private val pagerStateforlazycolumn: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val versecontent = verModel.getverse(
            utils.booknum.value, 0, 0
        )
        text.value = AnnotatedString(versecontent)
        // Scrolling after the text is set leaves the list at the top of the newly loaded content.
        pagerStateforlazycolumn.scrollToItem(0)
    }
}
