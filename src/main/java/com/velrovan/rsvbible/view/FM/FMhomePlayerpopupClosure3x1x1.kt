/*
 * Navigation options that reuse the destination already on top instead of stacking a copy.
 */
package com.velrovan.rsvbible.view.FM

import androidx.navigation.NavOptionsBuilder

internal object FMhomePlayerpopupClosure3x1x1 : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.launchSingleTop = true
    }
}
