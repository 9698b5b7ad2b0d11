/*
 * Navigates to the active-plan screen, applying the NavOptionsBuilder lambda given at
 * construction, so the caller decides how the back stack is handled.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import com.velrovan.rsvbible.navigation.Screen

class CompletedPlansCompletedPlansClosure1x2x1x1(private val navController: NavHostController, private val builder: NavOptionsBuilder.() -> Unit) : Function0<Unit> {
    override fun invoke() {
        navController.navigate(Screen.activePlanScreen.route, builder)
    }
}
