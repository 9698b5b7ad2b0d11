/*
 * Callback that navigates the captured navController to the NotificationHistory route, adding that
 * destination each time it is invoked.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.Screen

internal class NewSettingScreenNewSettingScreenClosure5x1x1x1x2(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(route = Screen.NotificationHistory.route)
    }
}
