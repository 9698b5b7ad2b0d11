/*
 * Resolves the grid span for a position by looking up items[index] and calling span with the given
 * grid scope as its receiver. An out-of-range index throws.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class PraisesHomescreenContentViewParsisInvokeInlinedItemsDefaultClosure4x3(
    private val span: LazyGridItemSpanScope.(item: Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
        return span(scope, items.get(index))
    }
}
