/*
 * Handles a failed OTP request: the error text goes to the snackbar state, the OTP state is copied
 * with OTPLOADING turned off while OTP_EXPERDURATION stays as it was, and the login loader is
 * switched off.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x3(
    private val loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val showSnacState: MutableState<snacBarViewDatas>,
) : (String) -> Unit {
    override fun invoke(error: String) {
        showSnacState.value = snacBarViewDatas(error, true)


        //if otp call fails then loader gone and its alarm also closed
        loginSignUpLoadingAndOtpState.value =
            loginSignUpLoadingAndOtpState.value.copy(OTP_EXPERDURATION = loginSignUpLoadingAndOtpState.value.OTP_EXPERDURATION, OTPLOADING = false)

        onValueChangeLoginLoader(false)

    }
}
