/*
 * Fills a lazy row with one item for each triple in listOfEmpji. Each item is drawn by
 * RateUsScreenTopComponetItem, which receives indexDelegate.value as the current selection.
 * Clicking an item stores that triple's third value in indexDelegate, the selection state that all
 * items share.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Size

internal class RateusscreenRateUsScreenTopComponetClosure1x2x1(
    private val listOfEmpji: List<Triple<Int, String, Int>>,
    private val theme: Color,
    private val size: Size,
    private val tab: Boolean,
    private val isDark: Boolean,
    private val indexDelegate: MutableState<Int>
){
    /**
     * No key is passed and the content type is always null, so items are identified only by their
     * position.
     */
    operator fun invoke(lazyRow: LazyListScope) = lazyRow.items(
        listOfEmpji.size,
        null,
        { null },
        @Composable {
            val triple = listOfEmpji[it]
            // the click handler is recreated only when the item changes
            remember(triple) {
                // Writing the state makes every item that reads indexDelegate.value recompose with
                // the new selection.
                val onClick = { indexDelegate.value = triple.third }
                onClick
            }.let { onClick ->
                RateUsScreenTopComponetItem(triple, onClick, indexDelegate.value, theme, size, tab, isDark)
            }
        }
    )
}
