package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState

/**
 * First text field change handler; on the sign up screen only letters, digits and whitespace are kept.
 */
internal class LoginandSignUpNewDesignLoginViewClosure4x1x1x1x1x1(
    private val fieldObject: MutableState<LoginViewDetails>,
    private val textFieldOneObject: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Compares the whole LoginViewDetails with the sign up route, so only that exact screen
        // filters input.
        if (fieldObject.value == AuthScreen.SignUp.route) {
            // Drops punctuation and symbols, so "Jo-hn 3!" becomes "John 3"; an empty input stays
            // empty.
            textFieldOneObject.value = it.filterTo(StringBuilder()) { ch ->
                ch.isLetterOrDigit() || ch.isWhitespace()
            }.toString()
        } else {
            // Every other screen keeps the text exactly as typed.
            textFieldOneObject.value = it
        }
    }
}
