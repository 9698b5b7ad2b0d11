/*
 * Suspend step that resets startIndex to -1 and then scrolls the verse list to the first verse of
 * the current plan entry. It reads indexvalue when it runs and uses the verse numbers and range
 * parts passed in.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.planday_activity
import kotlinx.coroutines.CoroutineScope

internal class HomeHomeUIClosure5x1x6x1x2x2(
    private val pagerStateforlazycolumn: LazyListState,
    private val versereader: List<planday_activity>,
    private val getversefrombookandchapter: List<Int>,
    private val versesplite: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        startIndex.intValue = -1

        // For "12-15" the target is item 11 if 11 is in the chapter's list, otherwise item 0.
        var itemindex =
            if (versereader[indexvalue.intValue].versenum.isNotEmpty() && getversefrombookandchapter.contains(
                    versesplite[0].toInt() - 1
                )
            )
                versesplite[0].toInt() - 1
            else
                0

        pagerStateforlazycolumn.animateScrollToItem(itemindex)
    }
}
