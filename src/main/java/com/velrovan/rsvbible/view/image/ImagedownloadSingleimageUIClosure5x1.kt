/*
 * Hides a modal bottom sheet from inside a coroutine.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope

/**
 * Hides the given bottom sheet.
 */
internal class ImagedownloadSingleimageUIClosure5x1(private val sheetState: ModalBottomSheetState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // hide() suspends until the sheet finishes hiding, so it must be called from a coroutine.
        sheetState.hide()
    }
}
