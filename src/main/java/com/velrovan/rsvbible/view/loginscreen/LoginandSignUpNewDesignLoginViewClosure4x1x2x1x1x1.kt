/*
 * Change handler for the second field: it writes the typed text to textFieldTwoObject, but on the
 * two verification screens it rejects any edit longer than six characters.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState

internal class LoginandSignUpNewDesignLoginViewClosure4x1x2x1x1x1(
    private val fieldObject: MutableState<LoginViewDetails>,
    private val textFieldTwoObject: MutableState<String>,
):
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        // on the verification screens the input is capped at six characters
        if (fieldObject.value == AuthScreen.SignUp_VerifyScreen.route
            || fieldObject.value == AuthScreen.ForgettenPasswordVerification.route){
            // Example: pasting seven characters leaves the previous text in place; the paste is
            // not cut down to six.
            if (p1.length <= 6){
                textFieldTwoObject.value = p1
            }
        } else{
            textFieldTwoObject.value = p1
        }
    }
}
