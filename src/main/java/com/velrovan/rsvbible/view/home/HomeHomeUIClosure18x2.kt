/*
 * Does the same load and reset as the opening-chapter block, but for the chapter held in
 * chapernum: the shared text state gets the verse content and the verse list jumps to its first
 * item.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.AnnotatedString

import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

internal class HomeHomeUIClosure18x2(
    private val verModel: verse_viewModel,
    private val pagerStateforlazycolumn: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // Subtracts 1 from chapernum before the lookup, so chapter 3 is requested as 2 and chapter
        // 1 as 0, the same index the opening-chapter block uses.
        val versecontent = verModel.getverse(
            utils.booknum.value, chapernum.intValue - 1, 0
        )
        text.value = AnnotatedString(versecontent)
        pagerStateforlazycolumn.scrollToItem(0)
    }
}
