/*
 * A no-argument callback that passes straight to navigateBack on the captured NavHostController
 * and holds no state of its own.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

internal class ActivePlanScreenActivePlanScreenClosure1x1x1x1x1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateBack()
    }
}
