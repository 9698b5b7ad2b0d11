/*
 * Suspending callback that hides the given share bottom sheet, returning once the hide() call
 * completes.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class VerseditorShareBottomSheetvClosure1x1(
    private val shareBottomSheet: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        shareBottomSheet.hide()
    }
}
