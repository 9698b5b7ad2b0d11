/*
 * Closes the dropdown by writing false to the shared expanded state it was given.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x7x1x1(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
