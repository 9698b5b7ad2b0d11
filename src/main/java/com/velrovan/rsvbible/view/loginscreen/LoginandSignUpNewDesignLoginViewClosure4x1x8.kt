/*
 * Builds the login form's button row by passing three actions to ButtonTopContentComponets, along
 * with the current field details, the shared loading and OTP state, and the theme colour. The
 * clear action is created once through remember, while the next action is rebuilt on every
 * recomposition. The forgotten-password action checks connectivity, raises OTPLOADING, and calls
 * the password reset API with the trimmed email from the third field. It lowers OTPLOADING again
 * on failure, on exception, or if the call throws.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet

/**
 * Button area of the login form with the clear, next and forgotten-password actions.
 */
internal class LoginandSignUpNewDesignLoginViewClosure4x1x8(
    private val loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
    private val themeColor: Color,
    private val fieldObjectState: MutableState<LoginViewDetails>,
    private val screenValidationState: MutableState<TextFieldValidation>,
    private val textFieldOneState: MutableState<String>,
    private val textFieldTwoState: MutableState<String>,
    private val textFieldThreeState: MutableState<String>,
    private val mainActivity: MainActivity,
    private val loginApis: LoginApis,
    private val showSnacState: MutableState<snacBarViewDatas>,
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ButtonTopContentComponets(
            onClearAction = remember {
                // remember has no keys, so this handler is built on first composition and kept
                // afterwards, bound to the state objects passed at that time.
                LoginandSignUpNewDesignLoginViewClosure4x1x8x1x1(
                    fieldObjectState,
                    screenValidationState,
                    textFieldOneState,
                    textFieldTwoState,
                    textFieldThreeState
                )
            },

            onNextClick = LoginandSignUpNewDesignLoginViewClosure4x1x8x2(
                mainActivity,
                loginSignUpLoadingAndOtpState,
                loginApis,
                showSnacState,
                textFieldThreeState,
                onValueChangeLoginLoader
            ),

            onForgottenClick = {
                if (!checkForInternet(mainActivity)) run {
                    // Offline, only the no-internet snackbar is shown; no loading flag changes and
                    // no request is made.
                    showSnacState.value =
                        snacBarViewDatas(mainActivity.resources.getString(R.string.login_no_internet), true)
                } else {
                    // copy changes only OTPLOADING and keeps the other OtpApiCall fields; the same
                    // state object is passed as loading below.
                    loginSignUpLoadingAndOtpState.value =
                        loginSignUpLoadingAndOtpState.value.copy(OTPLOADING = true)
                    try {
                        loginApis.forgetten_password(
                            mainActivity = mainActivity,
                            email = textFieldThreeState.value.trimEnd().trimStart(),
                            onRespoce = LoginandSignUpNewDesignLoginViewClosure4x1x8x3x1(loginSignUpLoadingAndOtpState),
                            onFailure = {
                                loginSignUpLoadingAndOtpState.value =
                                    loginSignUpLoadingAndOtpState.value.copy(OTPLOADING = false)
                            },
                            onException = {
                                loginSignUpLoadingAndOtpState.value =
                                    loginSignUpLoadingAndOtpState.value.copy(OTPLOADING = false)
                            }
                        )
                    } catch (e: Exception) {
                        // Lowering OTPLOADING here keeps a throw from the call from leaving the
                        // loading flag set; the trace is printed and no snackbar is shown.
                        loginSignUpLoadingAndOtpState.value =
                            loginSignUpLoadingAndOtpState.value.copy(OTPLOADING = false)
                        e.printStackTrace()
                    }
                }
            },
            loginFieldObject = fieldObjectState.value,
            loading = loginSignUpLoadingAndOtpState,
            themeColor = themeColor
        )
    }
}
