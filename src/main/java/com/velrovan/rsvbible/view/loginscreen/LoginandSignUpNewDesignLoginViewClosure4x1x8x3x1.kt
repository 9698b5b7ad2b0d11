/*
 * Applies an OTP response list to the shared OTP state: the first Data item clears OTPLOADING and
 * sets OTP_EXPERDURATION from its expiry_time, defaulting to 60L when that value is missing or not
 * all digits.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.text.TextUtils

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.forgetten_password.Data

internal class LoginandSignUpNewDesignLoginViewClosure4x1x8x3x1(
    private val loginSignUpLoadingAndOtpState: MutableState<OtpApiCall>,
) : Function1<List<Data>, Unit> {
    override fun invoke(responce: List<Data>) {
        // An empty list, or a null first item, returns without touching the state, so OTPLOADING
        // stays as it was.
        if (responce.isNotEmpty()) {
            var value = responce.firstOrNull()
            System.out.println("Responce value OTP " + value)
            if (value != null) {
                loginSignUpLoadingAndOtpState.value = loginSignUpLoadingAndOtpState.value.copy(
                    OTPLOADING = false,
                    OTP_EXPERDURATION = if (value.expiry_time.isNullOrEmpty() || !TextUtils.isDigitsOnly(
                            value.expiry_time
                        )
                    ) {
                        60L
                    } else {
                        (value.expiry_time ?: "0").toLong()
                    }
                )
            }

        }
    }
}
