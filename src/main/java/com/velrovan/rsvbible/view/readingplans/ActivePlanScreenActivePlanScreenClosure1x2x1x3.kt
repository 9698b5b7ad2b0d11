/*
 * A callback that navigates to the reading plans home route. The captured builder applies the
 * caller's navigation options to this single navigate call, so the launch mode and the stack
 * handling are set by the caller.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import com.velrovan.rsvbible.navigation.Screen

internal class ActivePlanScreenActivePlanScreenClosure1x2x1x3(
    private val navController: NavHostController,
    private val builder: NavOptionsBuilder.() -> Unit
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            Screen.readingplanshome.route,
            builder
        )
    }
}
