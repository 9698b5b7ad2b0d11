/*
 * Navigates back through the given controller and then resets the shared utils.currentScreen to 0.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.utils

internal class FHomeScreenFHomeScreenClosure2x1x1x1x1(
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navHostController.navigateBack()
        utils.currentScreen = 0
    }
}
