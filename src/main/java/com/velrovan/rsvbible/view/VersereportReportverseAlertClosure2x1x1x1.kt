/*
 * Sets the shared loader flag to false whenever this action is invoked.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

// Hides the loader.
internal class VersereportReportverseAlertClosure2x1x1x1(private val loader: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        loader.value = false
    }
}
