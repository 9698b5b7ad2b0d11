/*
 * Starts an email-and-password login when invoked, handing the current text-field values, the
 * device identifier and the shared loginType to LoginApis.UserLoginApi with isLogin set to true.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.subscription.loginType
import com.velrovan.rsvbible.view.utils

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x2(
    private val loginApis: LoginApis,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val donationBackPress: ((Boolean) -> Unit)?,
    private val textFieldOneObject: MutableState<String>,
    private val textFieldTwoObject: MutableState<String>,
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val showSnacState: MutableState<snacBarViewDatas>,
) : () -> Unit {
    override fun invoke() {
        // The field states are read when the closure runs, not when it is built, so edits made
        // after construction are sent. Field one goes out as the email and field two as the
        // password, with the other credential fields left blank. The reply goes to a new closure
        // that holds the loader callback and snackbar state.
        loginApis.UserLoginApi(
            activity = mainActivity,
            typeid = loginType,
            name = "",
            device_id = utils.GetDevice_UDID(mainActivity),
            email = textFieldOneObject.value,
            password = textFieldTwoObject.value,
            otp = "",
            oauth_id = "",
            profile_image_url = "",
            navController = navController,
            onResponce = LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x2x1(onValueChangeLoginLoader, mainActivity, showSnacState),
            isLogin = true,
            function = donationBackPress
        )
    }
}
