/*
 * A no-argument failure handler that clears OTPLOADING, keeps the current OTP_EXPERDURATION and
 * hides the login loader without showing any snackbar message.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x8(
    private val loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        //if api fails then loader gone and its alarm also closed
        loginSignUpLoadingAndOtpState.value =
            loginSignUpLoadingAndOtpState.value.copy(OTP_EXPERDURATION = loginSignUpLoadingAndOtpState.value.OTP_EXPERDURATION, OTPLOADING = false)


        onValueChangeLoginLoader(false)
    }
}
