/*
 * Fills a lazy grid with exactly ten items whose content lambda ignores its index and emits no
 * composables.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.grid.LazyGridScope

/**
 * Content of the LazyVerticalGrid: ten items.
 */
internal object ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x1 : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(10, itemContent = { index -> })
    }
}
