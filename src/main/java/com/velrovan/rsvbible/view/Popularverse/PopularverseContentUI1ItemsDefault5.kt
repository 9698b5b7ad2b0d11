/*
 * Renders one grid cell: the item at the given index is drawn by PopularverseListItem, with the
 * shared scope, click state, context, list state and popup callback passed through unchanged.
 */
package com.velrovan.rsvbible.view.Popularverse

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

public class PopularverseContentUI1ItemsDefault5(
    private val items: List<Any?>,
    private val scope: CoroutineScope,
    private val clickedindex: MutableState<Int>,
    private val context: Context,
    private val verselist: verseListState,
    private val popup: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(
        item: LazyGridItemScope,
        index: Int,
    ) {
        // Any entry that is not a versedetail, null included, makes this cast throw.
        val verse = items.get(index) as versedetail
        PopularverseListItem(
            scope = scope,
            clickedindex = clickedindex,
            context = context,
            it = verse,
            verselist = verselist,
            popup = popup,
        )
    }

}
