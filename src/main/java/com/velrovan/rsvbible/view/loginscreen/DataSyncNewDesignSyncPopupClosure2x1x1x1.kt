/*
 * Sets the shared option state to 1 when invoked, which selects the first choice in the sync
 * dialog.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableIntState

class DataSyncNewDesignSyncPopupClosure2x1x1x1(private val selectedOption: MutableIntState) : () -> Unit {
    override fun invoke() {
        selectedOption.intValue = 1
    }
}
