/*
 * Builds the chapter-number buttons of a lazy list: when invoked on a LazyListScope it adds one
 * item per chapter, each keyed by its zero-based index. An item is the current chapter when its
 * index equals chapernum.value; that one is drawn raised on white with black text, and every other
 * item is transparent with white text. A click is handled by one of two handler objects, chosen by
 * whether the index is below 9, and each gets the callback, the index, the coroutine scope and the
 * list state.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.home.chapernum
import kotlinx.coroutines.CoroutineScope

internal class ReadingScreenadTopAppBarChapterCountViewClosure2x1x1x1(
    private val chapterCount: Int,
    private val chapterOnClick: (Int) -> Unit,
    private val scope: CoroutineScope,
    private val chapterCountListView: LazyListState,
    ) : Function1<LazyListScope, Unit> {

    /**
     * With a chapterCount of zero or less, no items are added.
     */
    override fun invoke(rowScope: LazyListScope) {
        rowScope.items(chapterCount) {
            val zeroBasedChapterIndex = it
            // This is read for each item as it is composed, so only the item whose index equals
            // chapernum.value is highlighted.
            val current = chapernum.value == zeroBasedChapterIndex
            // Padding comes before clip and background, so the rounded white area sits inside the
            // 8dp margin.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .clip(RoundedCornerShape(if (current) 5.dp else 0.dp))
                    .shadow(elevation = if (current) 7.dp else 0.dp)
                    .background(if (current) Color.White else Color.Transparent)
                    .clickable(
                        onClick = if (zeroBasedChapterIndex < 9) {
                            // Index below 9 means chapters 1 to 9, the same split the label uses
                            // for its leading zero.
                            ReadingScreenadTopAppBarChapterCountViewClosure2x1x1x1x1x1(
                                chapterOnClick,
                                zeroBasedChapterIndex,
                                scope,
                                chapterCountListView
                            )
                        } else {
                            ReadingScreenadTopAppBarChapterCountViewClosure2x1x1x1x1x3(
                                chapterOnClick,
                                zeroBasedChapterIndex,
                                scope,
                                chapterCountListView
                            )
                        }
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Index 4 shows " 05 " and index 11 shows " 12 ", with a space on each side.
                Text(
                    // Single-digit chapter numbers get a leading zero
                    text = if (zeroBasedChapterIndex < 9) " 0${zeroBasedChapterIndex + 1} " else " ${zeroBasedChapterIndex + 1} ",
                    modifier = Modifier.align(
                        alignment = Alignment.Center
                    ),
                    color = if (current) Color.Black else Color.White

                )
            }
        }
    }
}
