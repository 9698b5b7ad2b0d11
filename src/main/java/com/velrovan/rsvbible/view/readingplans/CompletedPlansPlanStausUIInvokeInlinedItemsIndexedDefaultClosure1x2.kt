package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Grid item span: applies the span function to the item at the index
class CompletedPlansPlanStausUIInvokeInlinedItemsIndexedDefaultClosure1x2(val span: LazyGridItemSpanScope.(index: Int, item: Any?) -> GridItemSpan, val items: List<Any?>) :
    Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * The span lambda runs in the grid span scope, with the index and the item at that index.
     */
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan {
        return span(p1, p2, items[p2])
    }
}
