/*
 * Success callback for the OTP step of sign-up. When the OTP result arrives, it calls RegisterApi
 * with the username, mail and password captured at construction. The OTP response object itself is
 * never read. The loader callback, nav controller and donationBackPress are passed on to
 * RegisterApi unchanged.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.otpverificationAPI.otpverifiycation_and_otpsend
import com.velrovan.rsvbible.MainActivity

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x12(
    private val loginApis: LoginApis,
    private val mainActivity: MainActivity,
    private val username: String,
    private val mail: String,
    private val password: String,
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val navController: NavHostController,
    private val donationBackPress: ((Boolean) -> Unit)?
) : (otpverifiycation_and_otpsend) -> Unit {
    override fun invoke(it: otpverifiycation_and_otpsend) {
        loginApis.RegisterApi(
            mainActivity,
            username,
            mail,
            password,
            "",
            onValueChangeLoginLoader,
            navController,
            donationBackPress
        )
    }
}
