/*
 * Configures options for a single navigate call: it calls ClearStackupTo with the active plan
 * route and true, then turns on single-top launch.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavOptionsBuilder

import com.velrovan.rsvbible.navigation.ClearStackupTo
import com.velrovan.rsvbible.navigation.Screen

internal object ActivePlanScreenActivePlanScreenBuilderClosure1x1 : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.ClearStackupTo(Screen.activePlanScreen.route, true)
        // Single-top stops the navigation from stacking a second copy of a destination that is
        // already on top.
        options.launchSingleTop = true
    }
}
