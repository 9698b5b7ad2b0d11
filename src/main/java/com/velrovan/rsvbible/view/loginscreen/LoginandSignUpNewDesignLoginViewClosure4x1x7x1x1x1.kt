/*
 * Handles the account status string returned before login. "0" marks the account as already
 * deleted and stops the loader, while "1" calls UserLoginApi with the device id and the two text
 * fields. The response callback always stops the loader, then either shows the server error in the
 * snackbar or starts fetching subscription status. Any other status string leaves the loader and
 * the screen untouched.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.LoginEntity.loginApi
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.buttonClick
import com.velrovan.rsvbible.view.subscription.getSubscrption
import com.velrovan.rsvbible.view.subscription.loginType
import com.velrovan.rsvbible.view.subscription.subscriptionLoading
import com.velrovan.rsvbible.view.utils

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x1(
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val loginApis: LoginApis,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val donationBackPress: ((Boolean) -> Unit)?,
    private val alreadyAccountDeleted: MutableState<Boolean>,
    private val textFieldOne: MutableState<String>,
    private val textFieldTwo: MutableState<String>,
    private val showSnacState: MutableState<snacBarViewDatas>
) : (String) -> Unit {
    override fun invoke(result: String) {
        println("Login User Responce Check Delete $result")
        // "0": the account was already deleted, "1": it is still active and may log in
        if (result == "0") {
            alreadyAccountDeleted.value = true
            onValueChangeLoginLoader(false)
        } else if (result == "1") {
            // textFieldOne and textFieldTwo are read when the status check returns, so the values
            // sent are whatever the fields hold at that moment.
            loginApis.UserLoginApi(
                mainActivity,
                loginType,
                "",
                utils.GetDevice_UDID(mainActivity),
                textFieldOne.value,
                textFieldTwo.value,
                "",
                "",
                "",
                navController = navController,
                onResponce = { responce: loginApi, navigateBack: Boolean ->

                    onValueChangeLoginLoader(false)

                    if (responce.result == "0") {
                        println("Login User Responce ${responce.result}")
                        showSnacState.value = snacBarViewDatas(
                            title = responce.error, isEnable = true
                        )
                    } else {
                        // The shared loading flag is raised only when the global buttonClick
                        // matches this label; on other paths getSubscrption runs without this
                        // method setting it.
                        if (buttonClick == "Sub Purchases") {
                            subscriptionLoading.value = true
                        }
                        // donationBackPress picks the mode: when it is null the call passes
                        // "Loading", and in a donation flow it passes an empty string.
                        getSubscrption(
                            mainActivity, if (donationBackPress == null) "Loading" else ""
                        )
                    }
                },
                isLogin = true,
                function = donationBackPress
            )
        }
    }
}
