/*
 * Click callback that selects an item and opens the share sheet. It stores the item's index at
 * once, then waits 800 ms in a background coroutine before showing the sheet.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class VerseditorVerseimageClosure2x3x1x1x2(
    private val indexState: MutableState<Int>,
    private val index: Int,
    private val coroutineScope: CoroutineScope,
    private val shareBottomSheet: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        indexState.value = index
        coroutineScope.launch(Dispatchers.IO) {
            delay(800)
            // show() changes the sheet state and animates it, so it runs on the main dispatcher
            // after the delay.
            withContext(Dispatchers.Main) {
                shareBottomSheet.show()
            }

        }
    }
}
