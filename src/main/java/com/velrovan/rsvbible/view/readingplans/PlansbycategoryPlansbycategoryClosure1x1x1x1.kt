/*
 * Pops back to the previous screen through navigateBack on the supplied NavHostController whenever
 * this callback is invoked.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

class PlansbycategoryPlansbycategoryClosure1x1x1x1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateBack()
    }
}
