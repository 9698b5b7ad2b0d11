/*
 * Callback that sets the captured alarm-permission state to false each time it is invoked.
 */
package com.velrovan.rsvbible

import androidx.compose.runtime.MutableState

internal class MainActivityOnCreateClosure1x1x3x1x1(private val reuestAlarmPermission: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { reuestAlarmPermission.value = false }
}
