/*
 * Callback that sets the caller-supplied buttonHider state to false; the caller owns and observes
 * that state.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

class ShareBottomSheetShareBottomSheetClosure2x2x1(private val buttonHider: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        buttonHider.value = false  // Hide the button
    }
}
