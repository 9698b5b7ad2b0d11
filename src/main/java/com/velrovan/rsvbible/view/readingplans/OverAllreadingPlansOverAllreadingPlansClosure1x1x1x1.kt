/*
 * Turns the back action into a no-argument callback that calls the navigateBack extension on the
 * held NavHostController.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

internal class OverAllreadingPlansOverAllreadingPlansClosure1x1x1x1(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        // Calls the custom navigateBack function
        navController.navigateBack()
    }
}
