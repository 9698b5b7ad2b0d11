/*
 * Suspend block that clears utils.PRODUCTNEXTPAGEKEY_TEST and then calls
 * animateScrollAndCentralizeItem on listState for the captured index.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.lazy.LazyListState
import com.velrovan.rsvbible.view.bible_story.animateScrollAndCentralizeItem
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

internal class ProductHomeProductHomeUIClosure2x2x1(
    private val listState: LazyListState,
    private val index: Int,
    private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        utils.PRODUCTNEXTPAGEKEY_TEST = ""
        // Uses the captured scope, not the coroutineScope argument passed to invoke.
        listState.animateScrollAndCentralizeItem(index, scope)
    }
}
