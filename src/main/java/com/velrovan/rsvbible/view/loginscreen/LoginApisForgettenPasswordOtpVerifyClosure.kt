/*
 * Handles the reply to the forgotten-password OTP check, shows a toast on success and clears
 * forgetterPasswordLoader on every path. When the body's result is "1" it shows a toast and calls
 * otpVerfiLoader with 2. Any other result only clears the loader. In both cases the whole Response
 * then goes to onRespoce, so the caller can read the result itself. An unsuccessful status or a
 * null body sends response.message() to onFailureCallback, and a transport failure or a thrown
 * exception sends its message when it has one.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.util.Log

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.forgetten_password_password_otp_verify.forgettenpassword_otpverify
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginApisForgettenPasswordOtpVerifyClosure(
    private val mainActivity: MainActivity,
    private val otpVerfiLoader: ((Int) -> Unit)?,
    private val forgetterPasswordLoader: MutableState<Boolean>,
    private val onRespoce: ((Response<forgettenpassword_otpverify>) -> Unit)?,
    private val onFailureCallback: ((String) -> Unit)?
) : Callback<forgettenpassword_otpverify> {

    override fun onResponse(
        call: Call<forgettenpassword_otpverify>,
        response: Response<forgettenpassword_otpverify>
    ) {
        if (response.isSuccessful && response.body() != null) {
            try {
                response.body()?.let {
                    if (it.result == "1") {
                        // Otp SuccessFull,
                        utils.ToastMessage(mainActivity, "Otp Verified Successfully")
                        // Stage 2 follows the stage 1 that LoginApisForgettenPasswordClosure
                        // reports when the OTP is sent.
                        otpVerfiLoader?.invoke(2)
                        forgetterPasswordLoader.value = false
                    } else {
                        forgetterPasswordLoader.value = false
                    }
                    // This runs for every result after the loader is cleared, so the caller also
                    // receives checks that failed.
                    onRespoce?.invoke(response)
                }
            } catch (ex: SocketTimeoutException) {
                // An exception thrown by the toast or by a callback lands in these handlers. Its
                // message is forwarded only when it is non-null, so an exception without a message
                // reaches no callback.
                forgetterPasswordLoader.value = false
                ex.message?.let { message -> onFailureCallback?.invoke(message) }
                ex.printStackTrace()
            } catch (ex: SocketException) {
                forgetterPasswordLoader.value = false
                ex.message?.let { message -> onFailureCallback?.invoke(message) }
                ex.printStackTrace()
            } catch (ex: Exception) {
                forgetterPasswordLoader.value = false
                ex.message?.let { message -> onFailureCallback?.invoke(message) }
                ex.printStackTrace()
            }
        } else {
            forgetterPasswordLoader.value = false
            // This branch also covers a 2xx reply whose body is null, and in that case the HTTP
            // reason phrase is what gets reported.
            onFailureCallback?.invoke(response.message())
        }
    }

    override fun onFailure(call: Call<forgettenpassword_otpverify>, t: Throwable) {
        try {
            // The same message goes to the callback and to the debug log; a throwable without a
            // message triggers neither.
            t.message?.let { message -> onFailureCallback?.invoke(message) }
            forgetterPasswordLoader.value = false
            t.message?.let { message -> Log.d("forgetten_password_otpRecive", message) }
        } catch (ex: SocketTimeoutException) {
            forgetterPasswordLoader.value = false
            ex.message?.let { message -> onFailureCallback?.invoke(message) }
            ex.printStackTrace()

        } catch (ex: SocketException) {
            forgetterPasswordLoader.value = false
            ex.message?.let { message -> onFailureCallback?.invoke(message) }
            ex.printStackTrace()
        } catch (ex: Exception) {
            forgetterPasswordLoader.value = false
            ex.message?.let { message -> onFailureCallback?.invoke(message) }
            ex.printStackTrace()
        }

    }
}
