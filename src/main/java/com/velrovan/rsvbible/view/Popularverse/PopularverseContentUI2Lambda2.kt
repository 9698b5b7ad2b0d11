/*
 * Draws the pagination loader row in a lazy list, driven by the list state's isLoading flag.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class PopularverseContentUI2Lambda2(private val verselist: verseListState) {
    @Composable
    public operator fun invoke(item: LazyItemScope) {
        PaginationLoader(verselist.isLoading)
    }
}
