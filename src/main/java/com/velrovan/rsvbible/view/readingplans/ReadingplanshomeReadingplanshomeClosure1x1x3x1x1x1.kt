/*
 * Clears the shared overallplansscreenlazylistState_reinitialize value to 0, then navigates
 * navController to Screen.overAllreadingPlans.route as a no-argument callback.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.Screen

class ReadingplanshomeReadingplanshomeClosure1x1x3x1x1x1(val navController: NavHostController) :
    () -> Unit {
    override fun invoke() {
        overallplansscreenlazylistState_reinitialize = 0
        navController.navigate(route = Screen.overAllreadingPlans.route)
    }
}
