/*
 * Wires the bottom links and back action of the login and sign-up screen to shared screen state.
 * Each handler first hides the software keyboard and clears focus, then swaps fieldObject to
 * another route. It also resets screenValidation and empties or moves the text field states, so
 * the next screen starts clean. The footer strings are read from the activity resources when this
 * content composes.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

/**
 * Holds references to the same MutableState objects the form fields use, so assigning to them here
 * recomposes the whole screen.
 */
internal class LoginandSignUpNewDesignLoginViewClosure4x1x5(
    private val mainActivity: MainActivity,
    private val fieldObject: MutableState<LoginViewDetails>,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val textFieldOneObject: MutableState<String>,
    private val textFieldTwoObject: MutableState<String>,
    private val textFieldThreeObject: MutableState<String>,
    private val screenValidation: MutableState<TextFieldValidation>,
    private val termsAndConditionAgree: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The login and sign-up links each switch the route and empty all three text fields and
        // the validation state. Only the login link also sets termsAndConditionAgree back to
        // false.
        BottomContentView(
            bottomContentvalue = fieldObject.value.bottomContentvalue,
            onNavigateToLoginScreen = {
                keyboardController?.hide()
                focusManager.clearFocus()
                fieldObject.value = AuthScreen.Login.route
                textFieldOneObject.value = ""
                textFieldTwoObject.value = ""
                textFieldThreeObject.value = ""
                screenValidation.value = TextFieldValidation()
                termsAndConditionAgree.value = false
            },
            onNavigateToSignUpScreen = {
                keyboardController?.hide()
                focusManager.clearFocus()
                fieldObject.value = AuthScreen.SignUp.route
                textFieldOneObject.value = ""
                textFieldTwoObject.value = ""
                textFieldThreeObject.value = ""
                screenValidation.value = TextFieldValidation()
            },
            backNavigation = {
                if (fieldObject.value.authFlowState == AuthFlowState.ForgettenPassword) {
                    // Back navigation does something only while authFlowState is
                    // ForgettenPassword. Inside it, the title decides which step is showing, and a
                    // title with no branch leaves the state unchanged.
                    when (fieldObject.value.title) {
                        // From the first forgot-password step, back returns to the login route
                        // with every field cleared.
                        R.string.forget_password -> {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            textFieldOneObject.value = ""
                            textFieldTwoObject.value = ""
                            textFieldThreeObject.value = ""
                            screenValidation.value = TextFieldValidation()
                            fieldObject.value = AuthScreen.Login.route

                        }
                        R.string.verification -> {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            fieldObject.value = AuthScreen.ForgettenPassword.route
                            screenValidation.value = TextFieldValidation()
                            // Going back from verification to the forgot-password route copies
                            // field three's text into field two before clearing field three, so
                            // that text is still shown on the earlier step.
                            textFieldTwoObject.value = textFieldThreeObject.value
                            textFieldThreeObject.value = ""

                        }
                        // Reset password goes back the same way as verification, landing on the
                        // forgot-password route with field three's text moved into field two.
                        R.string.reset_password -> {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            fieldObject.value = AuthScreen.ForgettenPassword.route
                            screenValidation.value = TextFieldValidation()
                            textFieldTwoObject.value = textFieldThreeObject.value
                            textFieldThreeObject.value = ""

                        }

                    }
                }
            },
            mainActivity.resources.getString(R.string.donothaveaccountsignin),
            mainActivity.resources.getString(R.string.signup),
            mainActivity.resources.getString(R.string.go_back),
            mainActivity.resources.getString(R.string.logincontextText),
            mainActivity.resources.getString(R.string.login_in)
        )
    }
}
