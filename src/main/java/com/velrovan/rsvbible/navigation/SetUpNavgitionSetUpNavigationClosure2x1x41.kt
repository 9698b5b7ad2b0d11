/*
 * Renders the alarm home screen through AlarmHomeScreen, using the constructor's activity and
 * controller.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.AlarmScreens.AlarmHomeScreen

/**
 * This class has operator invoke but implements no function type, so it is called directly, or
 * wrapped in a lambda where a function value is required.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x41(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        contentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        AlarmHomeScreen(mainActivity, navController)
    }
}
