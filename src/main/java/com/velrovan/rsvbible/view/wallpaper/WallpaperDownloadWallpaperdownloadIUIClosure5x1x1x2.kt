/*
 * Callback that launches a coroutine in the given scope, running a block built from the list, the
 * bottom sheet state and the index State.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WallpaperDownloadWallpaperdownloadIUIClosure5x1x1x2(
    private val urlwithad: ArrayList<nativead_model>,
    private val coroutineScope: CoroutineScope,
    private val getindexForWallpaper: State<Int>,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // The index is read when the callback runs, so with 3 items an index of 3 fails the check
        // and nothing is launched.
        if (!urlwithad.isNullOrEmpty() && getindexForWallpaper.value < urlwithad.size) {
            coroutineScope.launch(block = WallpaperDownloadWallpaperdownloadIUIClosure5x1x1x2x1(urlwithad,sheetState,getindexForWallpaper))
        }
    }
}
