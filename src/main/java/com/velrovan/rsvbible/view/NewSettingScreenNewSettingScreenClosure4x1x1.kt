/*
 * Callback that resets alarmPermissionRequested to false and takes no other action when invoked.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class NewSettingScreenNewSettingScreenClosure4x1x1(
    private val alarmPermissionRequested: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        alarmPermissionRequested.value = false
    }
}
