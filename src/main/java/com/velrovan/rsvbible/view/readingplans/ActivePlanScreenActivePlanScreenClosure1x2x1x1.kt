/*
 * A callback that navigates to the active plan route. The caller supplies the options builder,
 * which runs against this one navigate call, so options such as the launch mode are set by the
 * caller.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import com.velrovan.rsvbible.navigation.Screen

internal class ActivePlanScreenActivePlanScreenClosure1x2x1x1(
    private val navController: NavHostController,
    private val builder: NavOptionsBuilder.() -> Unit
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            Screen.activePlanScreen.route,
            builder
        )
    }
}
