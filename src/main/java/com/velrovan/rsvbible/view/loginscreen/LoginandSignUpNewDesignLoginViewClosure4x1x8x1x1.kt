/*
 * Switches the login screen to the forgotten-password view and resets the form: a fresh
 * TextFieldValidation replaces any validation errors and all three text fields are emptied, so no
 * input from the previous view carries over.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState

internal class LoginandSignUpNewDesignLoginViewClosure4x1x8x1x1(
    private val fieldObject: MutableState<LoginViewDetails>,
    private val screenValidation: MutableState<TextFieldValidation>,
    private val textFieldOneObject: MutableState<String>,
    private val textFieldTwoObject: MutableState<String>,
    private val textFieldThreeObject: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        fieldObject.value = AuthScreen.ForgettenPassword.route
        screenValidation.value = TextFieldValidation()
        textFieldOneObject.value = ""
        textFieldTwoObject.value = ""
        textFieldThreeObject.value = ""
    }
}
