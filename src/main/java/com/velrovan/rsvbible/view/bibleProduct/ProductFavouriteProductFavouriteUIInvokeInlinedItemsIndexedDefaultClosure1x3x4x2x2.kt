/*
 * Adapts a span function that takes an index and a product into the index-only span lambda a lazy
 * grid calls, looking up the product in the captured list on each call.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.velrovan.rsvbible.Entity.roomEntity.ProductData

class ProductFavouriteProductFavouriteUIInvokeInlinedItemsIndexedDefaultClosure1x3x4x2x2(
    private val span: LazyGridItemSpanScope.(Int, ProductData) -> GridItemSpan,
    private val items: List<ProductData>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span(scope, index, items[index])
}
