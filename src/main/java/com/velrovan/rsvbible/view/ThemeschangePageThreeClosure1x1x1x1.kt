package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.grid.LazyGridScope

internal object ThemeschangePageThreeClosure1x1x1x1 : (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        // Always 13 grid cells, each drawn by the shared page-three item content.
        lazyVerticalGrid.items(13, itemContent = pageThreeItemContent)
    }
}
