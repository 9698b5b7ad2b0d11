/*
 * Change handler for the third text field that writes each new input into textFieldThreeObject, so
 * composables reading it recompose.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState

internal class LoginandSignUpNewDesignLoginViewClosure4x1x4x1x1(private val textFieldThreeObject: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        textFieldThreeObject.value = it
    }
}
