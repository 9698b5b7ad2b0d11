/*
 * Sets launchSingleTop in a navigation options builder, so a destination already on top is reused.
 */
package com.velrovan.rsvbible.view.home

import androidx.navigation.NavOptionsBuilder

/**
 * Opens verse compare once: a second tap does not stack another copy on the back stack.
 */
internal object HomeViewmodelBottomPopupViewActionsClosure3 : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
