package com.velrovan.rsvbible.navigation.navigationScreen

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.velrovan.rsvbible.model.imagecatData
import com.velrovan.rsvbible.view.utils

// Grid item content: renders the wallpaper category at the given index with the current app theme
internal class WallpaperScreensWallpaperContentScreenClosure1x1(
    private val content: @Composable (Int, imagecatData) -> Unit,
    private val wallpapercategorydatas: List<imagecatData>
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // Index comes from the grid, so it must stay below the list size or this throws.
        content.invoke(utils.APPTHEME, wallpapercategorydatas[index])
    }
}
