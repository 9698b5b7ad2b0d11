/*
 * A no-argument callback that calls the navigateBack extension on the NavHostController it holds.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

internal class AlarmHomescreenShowAnimationBoxClosure1x1(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateBack()
    }

}
