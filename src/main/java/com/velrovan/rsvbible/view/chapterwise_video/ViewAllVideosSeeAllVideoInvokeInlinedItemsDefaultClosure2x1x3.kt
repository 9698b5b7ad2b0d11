/*
 * Adapts a per-video span function to the index-based form a lazy grid calls, passing the same
 * scope through.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data

class ViewAllVideosSeeAllVideoInvokeInlinedItemsDefaultClosure2x1x3(
    private val span: (LazyGridItemSpanScope, Data) -> GridItemSpan,
    private val items: List<Data>
) :
    (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // The index must lie within the list, or this lookup throws.
        val data = items[index]
        val span = span(scope, data)
        return span
    }
}
