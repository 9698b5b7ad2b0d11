package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Save action delayed by 800 ms, without hiding the buttons first.
 */
internal class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x3x1(
    private val onClickSaveButton: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // Waits briefly, then runs the save action on the main thread.
    override suspend fun invoke(scope: CoroutineScope) {
        // The wait runs on the caller's dispatcher; only the save call is switched to Main.
        delay(800); withContext(Dispatchers.Main) { onClickSaveButton() }
    }
}
