/*
 * Shows the login screen for its destination; the class implements the composable two-argument
 * function type, so an instance can be passed directly where such a lambda is expected, and invoke
 * forwards the activity and controller to loginscreen.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.loginscreen.loginscreen

internal class SetUpNavgitionSetUpNavigationClosure2x1x60(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        loginscreen(mainActivity, navController)
    }
}
