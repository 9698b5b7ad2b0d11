/*
 * Navigation options that set launchSingleTop, so the destination is not stacked twice on top of
 * the back stack.
 */
package com.velrovan.rsvbible.view.subscription

import androidx.navigation.NavOptionsBuilder

internal object SubscriptiondesignSubscriptionScreenClosure4x1x1 : (NavOptionsBuilder) -> Unit {
    override fun invoke(optionsBuilder: NavOptionsBuilder) {
        optionsBuilder.run {
            launchSingleTop = true
        }

    }
}
