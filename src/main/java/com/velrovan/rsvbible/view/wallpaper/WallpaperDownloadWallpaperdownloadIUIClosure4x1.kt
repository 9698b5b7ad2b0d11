/*
 * Holds a ModalBottomSheetState and, when run as a suspending lambda, hides that sheet; the
 * CoroutineScope argument goes unused.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class WallpaperDownloadWallpaperdownloadIUIClosure4x1(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The call suspends the caller until the hide completes.
        sheetState.hide()
    }
}
