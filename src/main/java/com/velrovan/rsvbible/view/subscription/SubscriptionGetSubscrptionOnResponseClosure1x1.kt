/*
 * No-argument callback that returns to the home screen through utils.navControllerrs, if it is
 * set, only when the subtitle equals exactly "Loading", and then clears subscriptionLoading.
 */
package com.velrovan.rsvbible.view.subscription

import com.velrovan.rsvbible.navigation.navigateBackToHomeScreen
import com.velrovan.rsvbible.view.utils

internal class SubscriptionGetSubscrptionOnResponseClosure1x1(
    private val subTittle: String
) : Function0<Unit> {
    override operator fun invoke() {
        if (subTittle == "Loading") {
            val navController = utils.navControllerrs
            if (navController != null) {
                navController.navigateBackToHomeScreen()
            }
        }
        // This runs on every path, even when no navigation happened.
        subscriptionLoading.value = false
    }
}
