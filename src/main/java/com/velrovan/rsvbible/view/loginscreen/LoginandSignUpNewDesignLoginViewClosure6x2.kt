/*
 * Handles the login button: it clears the deleted-account flag, shows the loader and calls the
 * user login API with the first two field values. Its response callback hides the loader, then
 * either shows the error or refreshes the subscription.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.buttonClick
import com.velrovan.rsvbible.view.subscription.getSubscrption
import com.velrovan.rsvbible.view.subscription.loginType
import com.velrovan.rsvbible.view.subscription.subscriptionLoading
import com.velrovan.rsvbible.view.utils

/**
 * Login button click: submits the entered credentials and refreshes the subscription on success.
 */
internal class LoginandSignUpNewDesignLoginViewClosure6x2(
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val loginApis: LoginApis,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val donationBackPress: ((Boolean) -> Unit)?,
    private val alreadyAccountDeletedState: MutableState<Boolean>,
    private val textFieldOneState: MutableState<String>,
    private val textFieldTwoState: MutableState<String>,
    private val showSnacState: MutableState<snacBarViewDatas>,
) : () -> Unit {

    override fun invoke() {
        alreadyAccountDeletedState.value = false
        // The loader is turned off only in onResponce, so it stays visible until the API reports
        // back.
        onValueChangeLoginLoader.invoke(true)
        // The arguments are positional: loginType, the device identifier and the two field values
        // are passed, with empty strings in the other slots, and donationBackPress goes through as
        // function.
        loginApis.UserLoginApi(
            mainActivity,
            loginType,
            "",
            utils.GetDevice_UDID(mainActivity),
            textFieldOneState.value,
            textFieldTwoState.value,
            "",
            "",
            "",
            navController = navController,
            onResponce = { responce, loginFinsihCallback ->
                onValueChangeLoginLoader.invoke(false)
                if (responce.result == "0") {
                    // A result of "0" is the failure case, and the response's error text is shown
                    // in a snackbar.
                    showSnacState.value =
                        snacBarViewDatas(responce.error, true)
                } else {
                    // Any result other than "0" counts as success; subscriptionLoading is raised
                    // only when buttonClick is "Sub Purchases", but getSubscrption runs in every
                    // success case.
                    if (buttonClick == "Sub Purchases") {
                        subscriptionLoading.value = true
                    }
                    getSubscrption(mainActivity, "Stop")
                }
            },
            isLogin = true,
            function = donationBackPress
        )
    }
}
