/*
 * Handles the reply to a sign-up OTP send, branching on the result code. Both branches post a
 * snackbar, store an expiry in the shared OTP state with OTPLOADING cleared, and switch the loader
 * off. Only the success branch also moves the screen state to the sign-up verification route and
 * reshuffles the three text fields for the OTP step.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.otpverificationAPI.otpverifiycation_and_otpsend
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x4(
    private val loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
    private val mainActivity: MainActivity,
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val showSnacState: MutableState<snacBarViewDatas>,
    private val fieldObject: MutableState<LoginViewDetails>,
    private val textFieldOneObject: MutableState<String>,
    private val textFieldTwoObject: MutableState<String>,
    private val textFieldThreeObject: MutableState<String>,
) : (otpverifiycation_and_otpsend) -> Unit {
    override fun invoke(response: otpverifiycation_and_otpsend) {
        // A result of exactly "0" is the failure path; any other value, including an unexpected
        // one, takes the success branch.
        if (response.result == "0") {
            showSnacState.value = snacBarViewDatas(response.error, true)
            onValueChangeLoginLoader(false)

            //if otp data(previous) is already exist edit that and else make it default and pass timer to otp
            loginSignUpLoadingAndOtpState.value =
                loginSignUpLoadingAndOtpState.value.copy(OTP_EXPERDURATION =
                if (response.expiry_time == null || response.expiry_time.isEmpty() || !TextUtils.isDigitsOnly(response.expiry_time)) {
                    60
                } else {
                    response.expiry_time.toLong()

                }, OTPLOADING = false)

        } else {
            showSnacState.value = snacBarViewDatas(mainActivity.resources.getString(R.string.otp_send_successfully), true)
            //if otp data(previous) is already exist edit that and else make it default and pass timer to otp
            loginSignUpLoadingAndOtpState.value =
                loginSignUpLoadingAndOtpState.value.copy(OTP_EXPERDURATION =
                if (response.expiry_time == null || response.expiry_time.isEmpty() || !TextUtils.isDigitsOnly(response.expiry_time)) {
                    60
                } else {
                    response.expiry_time.toLong()

                }, OTPLOADING = false)

            // Setting this state switches the auth view to the verification screen.
            fieldObject.value = AuthScreen.SignUp_VerifyScreen.route
            onValueChangeLoginLoader(false)

            val remainingValue =
                "${textFieldOneObject.value},${textFieldTwoObject.value},${textFieldThreeObject.value}"

            textFieldOneObject.value = textFieldTwoObject.value
            textFieldTwoObject.value = ""
            textFieldThreeObject.value = remainingValue
        }
    }
}
