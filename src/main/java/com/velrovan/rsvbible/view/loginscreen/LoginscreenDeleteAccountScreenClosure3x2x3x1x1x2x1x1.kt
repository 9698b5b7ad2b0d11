/*
 * When invoked, stores its fixed reason string in the shared selected-reason state and overwrites
 * the earlier selection.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState

internal class LoginscreenDeleteAccountScreenClosure3x2x3x1x1x2x1x1(
    private val reason: String,
    private val selectedReasonState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedReasonState.value = reason
    }
}
