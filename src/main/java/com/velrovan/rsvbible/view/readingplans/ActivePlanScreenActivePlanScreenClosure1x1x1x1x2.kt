/*
 * A callback that first resets the package-level searchvalue to an empty string and then opens the
 * reading plan search route on the captured controller.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.Screen

internal class ActivePlanScreenActivePlanScreenClosure1x1x1x1x2(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        searchvalue = ""
        navController.navigate(
            Screen.readingplansearchScreen.route
        )
    }
}
