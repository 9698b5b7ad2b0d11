package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Same delayed save as the other variant without a button hider.
 */
internal class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x3x3(
    private val onClickSaveButton: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // Waits briefly, then runs the save action on the main thread.
    override suspend fun invoke(scope: CoroutineScope) {
        delay(800); withContext(Dispatchers.Main) { onClickSaveButton() }
    }
}
