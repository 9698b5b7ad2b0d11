/*
 * Adapts a per-item span function to the index-based form a lazy grid asks for: each index is
 * looked up in items, and the string is passed with the scope to span.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.internal.Lambda

class ThemeColorSelectScreenThemeColorScreenVerticalGridInvokeInlinedItemsDefaultClosure1x1x3(
    private val span: (LazyGridItemSpanScope, String) -> GridItemSpan,
    private val items: List<String>
) : Lambda<GridItemSpan>(2), Function2<LazyGridItemSpanScope, Int, GridItemSpan> {

    override fun invoke(
        lazyGridItemSpanScope: LazyGridItemSpanScope, index: Int
    ): GridItemSpan {
        return this.span(lazyGridItemSpanScope, items[index])
    }
}
