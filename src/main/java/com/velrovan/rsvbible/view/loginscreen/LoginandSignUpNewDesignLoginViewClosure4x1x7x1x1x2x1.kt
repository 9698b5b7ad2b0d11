/*
 * Login response handler that stops the loader first and then branches on the result string. "0"
 * shows the server error in the snackbar. Any other value raises the shared subscription loading
 * flag and calls getSubscrption in "Stop" mode. The navigateScreenEnable argument is never read,
 * and the loading flag is raised on every non-"0" result.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.LoginEntity.loginApi
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.subscription.getSubscrption
import com.velrovan.rsvbible.view.subscription.subscriptionLoading

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x2x1(
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
    private val mainActivity: MainActivity,
    private val showSnacState: MutableState<snacBarViewDatas>
) :
    (loginApi, Boolean) -> Unit {
    override fun invoke(responce: loginApi, navigateScreenEnable: Boolean) {
        onValueChangeLoginLoader(false)
        if (responce.result == "0") {
            showSnacState.value = snacBarViewDatas(
                title = responce.error, isEnable = true
            )
        } else {
            subscriptionLoading.value = true
            getSubscrption(
                mainActivity, "Stop"
            )
        }
    }
}
