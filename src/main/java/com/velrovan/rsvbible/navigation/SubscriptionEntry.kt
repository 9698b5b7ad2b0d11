/*
 * Shows the subscription screen, which needs only the activity and so takes no navigation
 * controller; before composing it, invoke records the subscription route and tag in the shared
 * utils fields.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.subscription.subscription
import com.velrovan.rsvbible.view.utils

class SubscriptionEntry(private val mainActivity: MainActivity) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.subscription.route
        utils.screenBackCondition = "subscription"
        subscription(mainActivity)
    }
}
