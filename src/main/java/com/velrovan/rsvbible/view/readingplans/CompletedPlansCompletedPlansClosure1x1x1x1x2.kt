/*
 * Clears the package-level searchvalue, then navigates to the reading-plan search screen, so that
 * screen opens with the value already reset.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.Screen

class CompletedPlansCompletedPlansClosure1x1x1x1x2(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        searchvalue = ""
        navController.navigate(Screen.readingplansearchScreen.route)
    }
}
