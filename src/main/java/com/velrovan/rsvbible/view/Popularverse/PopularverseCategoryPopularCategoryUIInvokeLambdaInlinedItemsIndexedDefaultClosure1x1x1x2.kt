/*
 * Computes the grid span of each position by reading that element of items and passing scope,
 * index and element to span.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class PopularverseCategoryPopularCategoryUIInvokeLambdaInlinedItemsIndexedDefaultClosure1x1x1x2(
    private val span: LazyGridItemSpanScope.(Int, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, itemPosition: Int): GridItemSpan {
        // An index outside items throws IndexOutOfBoundsException before span runs.
        return span(scope, itemPosition, items[itemPosition])
    }
}
