/*
 * Closes the country dropdown by writing false into the shared country_exp state, undoing the open
 * closure.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState

internal class NearbychurchfunctionsCountrySearchDropClosure2x3x1(
    private val country_exp: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        country_exp.value = false
    }
}
