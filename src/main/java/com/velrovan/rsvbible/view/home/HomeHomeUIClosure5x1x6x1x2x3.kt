/*
 * Same single-top navigation option, reusing the top destination instead of stacking another copy.
 */
package com.velrovan.rsvbible.view.home

import androidx.navigation.NavOptionsBuilder

internal object HomeHomeUIClosure5x1x6x1x2x3 : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
