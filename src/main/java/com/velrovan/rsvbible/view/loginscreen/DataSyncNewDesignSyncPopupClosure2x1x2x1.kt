/*
 * Sets the shared option state to 2 when invoked, which selects the second choice and makes the
 * warning text appear.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableIntState

class DataSyncNewDesignSyncPopupClosure2x1x2x1(private val selectedOption: MutableIntState) : () -> Unit {
    override fun invoke() {
        selectedOption.intValue = 2
    }
}
