/*
 * Adapts a span function that takes the item to one that takes only the index, by looking up the
 * item at that position and passing scope, index and item through.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class LawsFavFavLawsHomeInvokeInlinedItemsIndexedDefaultClosure1x2x1x2(
    val span: Function3<LazyGridItemSpanScope, Int, Any?, GridItemSpan>,
    val items: List<Any>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * For index 2 this calls span(scope, 2, items[2]).
     */
    override operator fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, index, items[index])
}
