package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x3x2(
    private val buttonHider: MutableState<Boolean>,
    private val onClickSaveButton: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // Hides the buttons, waits briefly, then runs the save action on the main thread.
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the delay so the buttons are hidden for the whole 800 ms before saving.
        buttonHider.value = true
        delay(800)
        // The save runs only if the coroutine is not cancelled during the delay.
        withContext(Dispatchers.Main) { onClickSaveButton() }
    }
}
