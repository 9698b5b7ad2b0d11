/*
 * Renders the theme six home destination after recording back-navigation state in two shared utils
 * fields.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.themesixhomeScreen
import com.velrovan.rsvbible.view.utils

/**
 * Implementing the composable function type lets an instance be passed directly wherever such a
 * function is expected.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x38(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        contentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        utils.screenBackCondition = Screen.themesixhomeScreen.route
        // This field gets a fixed literal, not a Screen route, so renaming routes does not change
        // it.
        utils.screenBackHandler = "themeSixHomeScreen"
        themesixhomeScreen(mainActivity, navController)
    }
}
