/*
 * Suspend function object that hides the share bottom sheet when a coroutine runs it; the scope
 * argument is not used.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@ExperimentalMaterialApi
internal class VerseditorVerseimageClosure3x1(
    private val shareBottomSheet: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        shareBottomSheet.hide()
    }
}
