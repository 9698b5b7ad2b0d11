/*
 * Destination content that composes themeColorSelectScreen with the activity and nav controller
 * held since construction.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.themeColorSelectScreen

internal class SetUpNavgitionSetUpNavigationClosure2x1x46(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * The navigation host calls this whenever the destination composes, and neither the animation
     * scope nor the back stack entry changes what is drawn.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        themeColorSelectScreen(this.mainActivity, this.navController)
    }
}
