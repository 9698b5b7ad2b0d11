/*
 * Scrolls one of two book lists according to the current book number. If the selected tab shows
 * that testament, it animates to the book's position; otherwise it resets that list to the top.
 * utils.booknum and tabIndex are read at the moment of the call, so the result follows whatever
 * they hold when the coroutine runs.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

internal class HomeHomeUIClosure8x2x1x1x1x1(
    private val oldTestamentBookLazyColumn: LazyListState,
    private val newTestamentBookLazyColumn: LazyListState,
    private val tabIndex: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // the first 39 books belong to the Old Testament
            val isOldTestament = utils.booknum.value.toInt() < 39
            if (isOldTestament) {
                if (tabIndex.intValue == 0) {
                    // Tab 0 holds the Old Testament list, so the book number is used directly as
                    // the item index: book 5 scrolls to item 5.
                    oldTestamentBookLazyColumn.animateScrollToItem(utils.booknum.value.toInt())
                } else {
                    oldTestamentBookLazyColumn.animateScrollToItem(0)
                }
            } else {
                if (tabIndex.intValue == 1) {
                    // The book number is passed unchanged, so book 40 asks the New Testament list
                    // for item 40.
                    newTestamentBookLazyColumn.animateScrollToItem(utils.booknum.value.toInt())
                } else {
                    newTestamentBookLazyColumn.animateScrollToItem(0)
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
