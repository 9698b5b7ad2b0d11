/*
 * Opens the state dropdown by setting stateExp to true. If utils.state_array is null or empty, it
 * shows an "empty State" toast instead and leaves the flag unchanged.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsStateDropClosure2x1(
    private val mainActivity: MainActivity,
    private val stateExp: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (utils.state_array.isNullOrEmpty()) {
            utils.ToastMessage(mainActivity, "empty State")
        } else {
            stateExp.value = true
        }
    }
}
