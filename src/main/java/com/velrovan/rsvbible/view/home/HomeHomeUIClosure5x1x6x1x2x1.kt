/*
 * Navigation option that sets launchSingleTop, so no duplicate copy is stacked.
 */
package com.velrovan.rsvbible.view.home

import androidx.navigation.NavOptionsBuilder

internal object HomeHomeUIClosure5x1x6x1x2x1 : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
