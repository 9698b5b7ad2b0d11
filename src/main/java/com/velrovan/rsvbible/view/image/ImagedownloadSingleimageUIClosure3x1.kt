/*
 * Wraps hiding a modal bottom sheet as a suspend function object that takes a coroutine scope, so
 * callers can pass it as a coroutine body.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

// Hides the modal bottom sheet
@OptIn(ExperimentalMaterialApi::class)
class ImagedownloadSingleimageUIClosure3x1(
    private val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // hide suspends until the sheet's hide animation ends or is interrupted.
        sheetState.hide()
    }
}
