/*
 * Suspending launch block that waits 800 ms without blocking the caller's thread, then calls
 * onClickSaveButton on the main dispatcher.
 */
package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x3x5(
    private val onClickSaveButton: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(800)
        withContext(Dispatchers.Main) { onClickSaveButton() }
    }
}
