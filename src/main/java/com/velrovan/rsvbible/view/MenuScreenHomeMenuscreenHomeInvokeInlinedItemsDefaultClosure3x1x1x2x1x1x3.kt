/*
 * Adapts a span function that takes a list element into one that takes a grid index: invoke looks
 * up items[index] and passes it with the span scope to span, so index must lie within items.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.internal.Lambda

class MenuScreenHomeMenuscreenHomeInvokeInlinedItemsDefaultClosure3x1x1x2x1x1x3(
    private val span: (LazyGridItemSpanScope, Any) -> GridItemSpan,
    private val items: List<Any>
) : Lambda<GridItemSpan>(2), Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        val item = items[index]
        return span.invoke(scope, item)
    }
}
