/*
 * Closes the city dropdown by writing false into the shared city_exp state that the open closure
 * sets.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState

internal class NearbychurchfunctionsCityDropClosure2x3x1(
    private val city_exp: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        city_exp.value = false
    }
}
