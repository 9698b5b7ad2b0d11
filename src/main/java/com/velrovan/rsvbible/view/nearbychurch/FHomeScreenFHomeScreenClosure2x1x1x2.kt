/*
 * Navigates back from this screen, then resets the shared currentScreen to 0 so code reading that
 * value sees the screen as left.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.utils.Companion.currentScreen

class FHomeScreenFHomeScreenClosure2x1x1x2(private val navHostController: NavHostController) : () -> Unit {
    override fun invoke() {
        navHostController.navigateBack()
        currentScreen = 0
    }
}
