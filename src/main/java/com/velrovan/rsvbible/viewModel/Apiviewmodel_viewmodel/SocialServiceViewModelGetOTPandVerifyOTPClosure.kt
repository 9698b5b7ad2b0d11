/*
 * Runs one OTP request as a suspend function of a CoroutineScope and sends the outcome to one of
 * three callbacks. The request block runs on Dispatchers.IO. Its otpverifiycation_and_otpsend
 * result is then checked back on the caller's context: a success goes to onResponceSuccess, and
 * any other result passes its error text to onErrorToast.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.otpverificationAPI.otpverifiycation_and_otpsend

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SocialServiceViewModelGetOTPandVerifyOTPClosure(
    private val onResponceSuccess: (otpverifiycation_and_otpsend) -> Unit,
    private val onErrorToast: (String) -> Unit,
    private val onExecptionHandle: () -> Unit,
    private val socialServiceViewModel: SocialService_viewModel,
    private val email: String,
    private val otp: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The OTP request itself runs on the IO dispatcher
            val response = withContext(
                Dispatchers.IO,
                SocialServiceViewModelGetOTPandVerifyOTPResponseClosure1x1(socialServiceViewModel, email, otp)
            )
            // Only the exact string "1" counts as success; any other value, including an empty
            // one, takes the error branch.
            if (response.result == "1") {
                onResponceSuccess(response)
            } else {
                onErrorToast(response.error)
            }
        } catch (e: Exception) {
            // The try also wraps both callbacks, so an exception thrown by the request or by a
            // callback is printed and reported only through onExecptionHandle, never rethrown.
            e.printStackTrace()
            onExecptionHandle()
        }
    }
}
