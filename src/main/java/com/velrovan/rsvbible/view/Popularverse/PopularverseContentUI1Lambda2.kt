/*
 * Draws the pagination loader cell in the grid, handing it the list state's isLoading flag.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class PopularverseContentUI1Lambda2(private val verselist: verseListState) {
    @Composable
    public operator fun invoke(item: LazyGridItemScope) {
        PaginationLoader(verselist.isLoading)
    }
}
