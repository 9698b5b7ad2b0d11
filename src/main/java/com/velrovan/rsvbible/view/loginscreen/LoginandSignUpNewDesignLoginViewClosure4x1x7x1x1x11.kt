/*
 * Error callback that puts the given message in the snackbar and then stops the login loader, so
 * the spinner clears once the message is set.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x11(
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val showSnacState: MutableState<snacBarViewDatas>
) :
    (String) -> Unit {
    override fun invoke(error: String) {
        showSnacState.value = snacBarViewDatas(
            title = error, isEnable = true
        )
        onValueChangeLoginLoader(false)
    }
}
