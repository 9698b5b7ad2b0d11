/*
 * When the auth screen state equals the sign-up route, this composable lambda object draws the
 * terms agreement row through agreesCondition and wires up its callbacks. The checkbox callback
 * writes the new value straight back into termsAndConditionAgree. The two link callbacks open the
 * terms and privacy view with pageis set to 0 or 1, then hide the keyboard.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.velrovan.rsvbible.view.pageis

internal class LoginandSignUpNewDesignLoginViewClosure4x1x6(
    private val keyboardController: SoftwareKeyboardController?,
    private val fieldObject: MutableState<LoginViewDetails>,
    private val termsAndConditionAgree: MutableState<Boolean>,
    private val screenvalidation: MutableState<TextFieldValidation>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The terms agreement row is only shown on the sign-up screen
        if (fieldObject.value == AuthScreen.SignUp.route) {
            agreesCondition(
                termsAndConditionAgree.value,
                remember {
                    { value: Boolean ->
                        termsAndConditionAgree.value = value
                    }
                },
                screenvalidation.value.ifTermsAndConditionisAgree,
                remember(keyboardController) {
                    {
                        termsandConditionAndPrivacypolicy.targetState = true
                        pageis.value = 0
                        keyboardController?.hide()
                    }
                },
                remember(keyboardController) {
                    {
                        termsandConditionAndPrivacypolicy.targetState = true
                        pageis.value = 1
                        keyboardController?.hide()
                    }
                }
            )
        }
    }
}
