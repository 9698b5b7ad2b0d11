/*
 * Callback that hands navigation to the navigateBack extension on the captured navController each
 * time it is invoked.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

internal class NewSettingScreenNewSettingScreenClosure5x1x1x1x1(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateBack()
    }
}
