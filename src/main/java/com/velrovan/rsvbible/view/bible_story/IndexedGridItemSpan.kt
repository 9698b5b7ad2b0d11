/*
 * Grid span lookup that reads items[index] and passes it, with the span scope and the index, to
 * span. It returns that GridItemSpan as it is. An out-of-range index throws at the list read.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class IndexedGridItemSpan(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(itemSpanScope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(itemSpanScope, index, items[index])
    }
}
