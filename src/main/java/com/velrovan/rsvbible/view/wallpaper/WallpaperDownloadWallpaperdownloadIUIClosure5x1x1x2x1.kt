/*
 * Suspending callback that picks an entry from urlwithad, stores that entry's image_id in the
 * shared imageid value, and then shows the modal bottom sheet.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.view.image.imageid

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class WallpaperDownloadWallpaperdownloadIUIClosure5x1x1x2x1(
    private val urlwithad: ArrayList<nativead_model>,
    private val sheetState: ModalBottomSheetState,
    private val getindexForWallpaperDelegate: State<Int>
) : suspend (CoroutineScope) -> Unit {

    /**
     * With a size of 5, an index of 3 picks item 3, while an index of 7 picks item 0.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Use the calculated index for wallpaper, falling back to the first item when it is out of range
        imageid = (

            urlwithad[  if (urlwithad.size > (getindexForWallpaperDelegate.value)){getindexForWallpaperDelegate.value} else {0}     ].image_id
        )

        // imageid is assigned before show() suspends, so it is already set when the sheet opens.
        sheetState.show()
    }
}
