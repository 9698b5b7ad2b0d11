/*
 * Sets the shared countryExp flag back to false, collapsing whatever that state expands.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState

internal class NearbychurchfunctionsCountryDropClosure2x3x1(
    private val countryExp: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        countryExp.value = false
    }
}
