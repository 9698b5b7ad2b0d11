/*
 * Requests a fresh e-mail OTP for the address held in the third text field, after a connectivity
 * check. With no connection it only posts a no-internet snackbar. Otherwise it sets OTPLOADING and
 * calls getOTPandVerifyOTP with an empty otp, and each of the three callbacks clears OTPLOADING
 * again. Only the success path updates the expiry duration and shows a toast, and only the
 * exception path also turns off the outer login loader through onValueChangeLoginLoader.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.text.TextUtils
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet

internal class LoginandSignUpNewDesignLoginViewClosure4x1x8x2(
    private val mainActivity: MainActivity,
    private val loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
    private val loginApis: LoginApis,
    private val showSnacState: MutableState<snacBarViewDatas>,
    private val textFieldThreeObject: MutableState<String>,
    private val onValueChangeLoginLoader: (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {

        // No OTP state changes on this branch, so OTPLOADING keeps its previous value.
        if (!checkForInternet(mainActivity)) {
            showSnacState.value = snacBarViewDatas(
                mainActivity.resources.getString(R.string.login_no_internet),
                true
            )
        } else {
            // copy keeps every other OtpApiCall field as it was, including any earlier expiry
            // duration.
            loginSignUpLoadingAndOtpState.value = loginSignUpLoadingAndOtpState.value.copy(
                OTPLOADING = true,
            )
            // For "a,b" the parts are [a, b] and email becomes "b". With no comma there is only
            // one part, so email is the empty string, which is still sent after trimming
            // surrounding spaces.
            var mobileEmailOtp = textFieldThreeObject.value.split(",")

            // the e-mail is the second comma-separated part of the third field
            var email = if (mobileEmailOtp.size >= 2) {
                mobileEmailOtp[1]
            } else {
                ""
            }
            // The OTP is empty here, so the request asks for a new code to be sent to the e-mail.
            loginApis.socialserviceViewmodel.getOTPandVerifyOTP(
                email = email.trimEnd().trimStart(),
                otp = "",
                onErrorToast = { error ->
                    loginSignUpLoadingAndOtpState.value = loginSignUpLoadingAndOtpState.value.copy(
                        OTPLOADING = false
                    )
                },
                onResponceSuccess = { network ->
                    Toast.makeText(mainActivity, "Otp Send Successfully ", Toast.LENGTH_SHORT).show()
                    loginSignUpLoadingAndOtpState.value = loginSignUpLoadingAndOtpState.value.copy(
                        OTPLOADING = false,
                        OTP_EXPERDURATION = if (!network.expiry_time.isNullOrEmpty() && TextUtils.isDigitsOnly(network.expiry_time)) {
                            // The expiry is used only when it is non-empty and all digits: "120"
                            // gives 120L, while null, "" or "2m" fall back to 60L.
                            network.expiry_time?.toLong() ?: 60L
                        } else {
                            60L
                        }
                    )
                },
                onExecptionHandle = {
                    loginSignUpLoadingAndOtpState.value = loginSignUpLoadingAndOtpState.value.copy(
                        OTPLOADING = false
                    )
                    onValueChangeLoginLoader(false)
                }
            )
        }
    }
}
