/*
 * Destination content that records newSettingScreen's route in shared utils state, then composes
 * newSettingScreen with the captured activity and controller.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.newSettingScreen
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x45(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // This runs before the screen composes, so anything reading screenBackCondition during
        // this composition sees this route. It repeats on each recomposition and replaces a value
        // another destination left.
        utils.screenBackCondition = Screen.newSettingScreen.route
        newSettingScreen(this.mainActivity, this.navController)
    }
}
