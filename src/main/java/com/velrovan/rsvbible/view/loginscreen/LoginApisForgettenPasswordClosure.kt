/*
 * Reports the outcome of the forgotten-password OTP request through callbacks and switches off
 * forgetterPasswordLoader on every path. A successful reply whose result is "1" hands its data
 * list to onRespoce and then calls otpVerfiLoader with 1. Any other result passes the reply's
 * error field to onFailure. A failed HTTP status, a null body or a transport failure calls
 * onException instead.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.util.Log

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.forgetten_password.Data
import com.velrovan.rsvbible.Entity.ApiEntity.forgetten_password.forgettenPassword

import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginApisForgettenPasswordClosure(
    private val onRespoce: (List<Data>) -> Unit,
    private val otpVerfiLoader: ((Int) -> Unit)?,
    private val forgetterPasswordLoader: MutableState<Boolean>,
    private val onFailure: (String?) -> Unit,
    private val onException: () -> Unit
) : Callback<forgettenPassword> {

    override fun onResponse(
        call: Call<forgettenPassword>,
        response: Response<forgettenPassword>
    ) {
        // An unsuccessful HTTP status or a null body calls onException, which has no error text,
        // and clears the loader.
        if (response.isSuccessful && response.body() != null) {
            try {

                response.body()?.let {
                    if (it.result == "1") {
                        //Otp sent successfully
                        onRespoce(it.data)
                        // Stage 1 is reported here once the OTP is sent;
                        // LoginApisForgettenPasswordOtpVerifyClosure reports stage 2 after the OTP
                        // is verified.
                        otpVerfiLoader?.invoke(1)
                        forgetterPasswordLoader.value = false
                    } else {
                        // The error field is passed on as it is, and the String? parameter of
                        // onFailure lets it be null.
                        onFailure(it.error)
                        forgetterPasswordLoader.value = false


                    }
                }
            } catch (ex: SocketTimeoutException) {
                // Each catch clears the loader, so it cannot stay on when onRespoce,
                // otpVerfiLoader or onFailure throws.
                forgetterPasswordLoader.value = false
                ex.printStackTrace()

            } catch (ex: SocketException) {
                forgetterPasswordLoader.value = false
                ex.printStackTrace()
            } catch (ex: Exception) {
                forgetterPasswordLoader.value = false
                ex.printStackTrace()
            }
        } else {
            onException()
            forgetterPasswordLoader.value = false
        }
    }

    /**
     * onException runs first and the loader is then cleared. The throwable's message, when
     * present, is only logged under the forgetten_password_otpRecive tag.
     */
    override fun onFailure(call: Call<forgettenPassword>, t: Throwable) {
        try {
            onException()
            forgetterPasswordLoader.value = false
            t.message?.let { message -> Log.d("forgetten_password_otpRecive", message) }
        } catch (ex: SocketTimeoutException) {
            forgetterPasswordLoader.value = false
            ex.printStackTrace()

        } catch (ex: SocketException) {
            forgetterPasswordLoader.value = false
            ex.printStackTrace()
        } catch (ex: Exception) {
            forgetterPasswordLoader.value = false
            ex.printStackTrace()
        }
    }
}
