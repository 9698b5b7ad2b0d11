/*
 * Click callback that sends the given navigation controller back to the home screen via
 * navigateBackToHomeScreen.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBackToHomeScreen

internal class VerseditorVerseimageClosure1x1x1x1(
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateBackToHomeScreen()
    }
}
