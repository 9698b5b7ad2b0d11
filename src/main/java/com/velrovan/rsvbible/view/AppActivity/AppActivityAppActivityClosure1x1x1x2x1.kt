/*
 * Defines a callback that sets the captured alert state to true when invoked.
 */
package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.runtime.MutableState

internal class AppActivityAppActivityClosure1x1x1x2x1(private val alert: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        alert.value = true
    }
}
