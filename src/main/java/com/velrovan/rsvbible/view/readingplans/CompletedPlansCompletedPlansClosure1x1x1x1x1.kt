/*
 * Back action that asks the held NavHostController to go back through the navigateBack extension.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

class CompletedPlansCompletedPlansClosure1x1x1x1x1(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigateBack()
    }
}
