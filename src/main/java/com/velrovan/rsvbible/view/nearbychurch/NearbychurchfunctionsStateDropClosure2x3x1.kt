/*
 * Closes the state dropdown by setting the shared stateExp flag to false.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState

internal class NearbychurchfunctionsStateDropClosure2x3x1(
    private val stateExp: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        stateExp.value = false
    }
}
