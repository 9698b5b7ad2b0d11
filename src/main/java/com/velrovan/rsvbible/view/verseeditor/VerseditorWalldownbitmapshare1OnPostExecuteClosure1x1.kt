/*
 * Suspend function object that hides the share bottom sheet when a coroutine invokes it, ignoring
 * the scope it is given.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@ExperimentalMaterialApi
internal class VerseditorWalldownbitmapshare1OnPostExecuteClosure1x1(
    private val shareBottomSheet: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        shareBottomSheet.hide()
    }
}
