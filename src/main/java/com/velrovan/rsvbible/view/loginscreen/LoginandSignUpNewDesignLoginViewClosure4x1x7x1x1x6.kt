/*
 * Handles the forgot-password reply, given as a list of Data. On a non-empty list it moves the
 * entered mail from field two to field three, clears field two and shows the success snackbar. It
 * then takes the expiry from the first element, clears OTPLOADING, hides the loader and moves to
 * the forgot-password verification route.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.forgetten_password.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x6(
    private val mainActivity: MainActivity,
    private val loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val textFieldTwoObject: MutableState<String>,
    private val textFieldThreeObject: MutableState<String>,
    private val showSnacState: MutableState<snacBarViewDatas>,
    private val fieldObject: MutableState<LoginViewDetails>,
) : (List<Data>) -> Unit {
    override fun invoke(responce: List<Data>) {
        // An empty list changes nothing, so the loader and the screen stay as they are.
        if (responce.isNotEmpty()) {
            // The mail is kept in field three, which leaves field two free for the OTP to be
            // typed.
            val mail = textFieldTwoObject.value
            textFieldThreeObject.value = mail
            textFieldTwoObject.value = ""
            showSnacState.value = snacBarViewDatas(mainActivity.resources.getString(R.string.otp_send_successfully), true)

            val data = responce.firstOrNull()
            if (data != null) {
                //if otp data(previous) is already exist edit that and else make it default and pass timer to otp
                loginSignUpLoadingAndOtpState.value =

                    loginSignUpLoadingAndOtpState.value.copy(
                        OTP_EXPERDURATION = if (data.expiry_time == null || data.expiry_time.isEmpty() || !TextUtils.isDigitsOnly(
                                data.expiry_time
                            )
                        ) {
                            60
                        } else {
                            data.expiry_time.toLong()

                        }, OTPLOADING = false
                    )

                onValueChangeLoginLoader(false)
                fieldObject.value = AuthScreen.ForgettenPasswordVerification.route
            }
        }
    }
}
