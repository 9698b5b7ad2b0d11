/*
 * Adapts a per-element span function into a per-index span function for the grid. For a given
 * scope and cell index it looks up items[index] and returns the span that the wrapped function
 * computes from the scope, the index and that element.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class LawsCategoryLawsHomeInvokeInlinedItemsIndexedDefaultClosure2x4x1x2(
    private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, index, items[index])
    }
}
