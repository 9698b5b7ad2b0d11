/*
 * Adapts a per-item span function to the index-based form a lazy grid uses: it passes the scope
 * and items[index] to span. An index outside items throws.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeInvokeInlinedItemsDefaultClosure2x4x2x3(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, items[index])
    }
}
