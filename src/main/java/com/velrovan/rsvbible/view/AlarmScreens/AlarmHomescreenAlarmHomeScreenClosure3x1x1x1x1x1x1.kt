/*
 * Callback that makes the held navigation controller go back one step each time it is called.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

internal class AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x1x1x1(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateBack()
    }
}
