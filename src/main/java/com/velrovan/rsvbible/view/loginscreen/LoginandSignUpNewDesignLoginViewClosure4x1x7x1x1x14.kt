/*
 * Callback that stops the loader, switches the auth screen state back to the login route and
 * empties all three text fields, so the login form opens blank.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x14(
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val fieldObject: MutableState<LoginViewDetails>,
    private val textFieldOne: MutableState<String>,
    private val textFieldTwo: MutableState<String>,
    private val textFieldThree: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        onValueChangeLoginLoader(false)
        fieldObject.value = AuthScreen.Login.route
        textFieldOne.value = ""
        textFieldTwo.value = ""
        textFieldThree.value = ""
    }
}
