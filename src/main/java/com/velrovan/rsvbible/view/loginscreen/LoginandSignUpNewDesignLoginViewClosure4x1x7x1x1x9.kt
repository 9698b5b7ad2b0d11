/*
 * Handles the Retrofit reply to a forgot-password OTP verification. A body result of "1" hides the
 * loader, clears field two and moves to the password-reset route. Any other result shows the
 * body's error in the snackbar and hides the loader.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.forgetten_password_password_otp_verify.forgettenpassword_otpverify
import retrofit2.Response

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x9(
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val textFieldTwoObject: MutableState<String>,
    private val fieldObject: MutableState<LoginViewDetails>,
    private val showSnacState: MutableState<snacBarViewDatas>,
) : (Response<forgettenpassword_otpverify>) -> Unit {
    override fun invoke(responce: Response<forgettenpassword_otpverify>) {
        // A null body, such as an error response with no parsed payload, skips both branches, so
        // the loader is left unchanged.
        if (responce.body() != null) {
            if (responce.body()!!.result == "1") {
                onValueChangeLoginLoader(false)
                println("Responce value ${responce.body()}")
                textFieldTwoObject.value = ""
                fieldObject.value = AuthScreen.ForgettenPasswordReset.route
            } else {
                showSnacState.value = snacBarViewDatas(responce.body()!!.error, true)
                onValueChangeLoginLoader(false)
            }
        }
    }
}
