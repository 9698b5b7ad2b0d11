/*
 * Callback whose invoke has an empty body, so calling it changes no state.
 */
package com.velrovan.rsvbible.view

object ShareBottomSheetShareBottomSheetClosure2x3x2x1 : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
