/*
 * Click action that navigates the captured controller to the newSettingScreen route.
 */
package com.velrovan.rsvbible.view.home

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.Screen

internal class HomeHomeUIClosure5x1x1x1x1x1x5(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.newSettingScreen.route)
    }
}
