/*
 * Wraps a NavHostController as a no-argument callback; every invocation calls the navigateBack
 * extension on that same controller.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

internal class LawsCategoryLawsHomeClosure2x1x1x1(
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateBack()
    }
}
