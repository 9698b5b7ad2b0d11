/*
 * Wraps one OTP request as a suspending function value: when invoked with a coroutine scope, it
 * ignores the scope and returns the repository's getOTPandVerifyOTP result for the stored email
 * and otp.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.otpverificationAPI.otpverifiycation_and_otpsend

import kotlinx.coroutines.CoroutineScope

internal class SocialServiceViewModelGetOTPandVerifyOTPResponseClosure1x1(
    private val model: SocialService_viewModel,
    private val email: String,
    private val otp: String
) : suspend (CoroutineScope) -> otpverifiycation_and_otpsend {
    override suspend fun invoke(scope: CoroutineScope): otpverifiycation_and_otpsend {
        return model.socialserviceRep.getOTPandVerifyOTP(
            email = email,
            otp = otp
        )
    }
}
