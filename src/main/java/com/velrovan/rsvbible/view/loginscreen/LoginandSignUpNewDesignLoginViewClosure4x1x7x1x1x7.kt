/*
 * Handles an API failure in the OTP flow: the error message goes to the snackbar, OTPLOADING is
 * cleared while the stored OTP_EXPERDURATION is kept, and the login loader is hidden.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x7(
    private val loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val showSnacState: MutableState<snacBarViewDatas>,
) : (String) -> Unit {
    override fun invoke(error: String) {
        showSnacState.value = snacBarViewDatas(error, true)


        //if api fails then loader gone and its alarm also closed
        loginSignUpLoadingAndOtpState.value =
            loginSignUpLoadingAndOtpState.value.copy(OTP_EXPERDURATION = loginSignUpLoadingAndOtpState.value.OTP_EXPERDURATION, OTPLOADING = false)


        onValueChangeLoginLoader(false)

    }
}
