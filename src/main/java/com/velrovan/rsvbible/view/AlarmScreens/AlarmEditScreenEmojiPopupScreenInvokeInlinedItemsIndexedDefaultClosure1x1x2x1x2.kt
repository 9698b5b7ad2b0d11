package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Maps a grid index to the span produced for the item at that index
class AlarmEditScreenEmojiPopupScreenInvokeInlinedItemsIndexedDefaultClosure1x1x2x1x2(
    private val span: Function3<LazyGridItemSpanScope, Int, Any, GridItemSpan>,
    private val items: List<Any>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * Adapts a three-argument span lambda to the grid's two-argument form by looking up the item.
     */
    override fun invoke(lazyGridItemSpanScope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // Index must be within items; the span is computed from the item at that position.
        return span.invoke(lazyGridItemSpanScope, index, items[index])
    }
}
