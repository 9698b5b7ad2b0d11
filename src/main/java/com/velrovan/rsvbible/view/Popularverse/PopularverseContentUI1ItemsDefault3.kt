/*
 * Adapts a per-item span function to the index-based form a lazy grid asks for, looking up
 * items[index] first.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

public class PopularverseContentUI1ItemsDefault3(
    private val span: Function2<LazyGridItemSpanScope, Any?, GridItemSpan>,
    private val items: List<Any?>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: LazyGridItemSpanScope, index: Int): GridItemSpan =
        span.invoke(p1, items[index])
}
