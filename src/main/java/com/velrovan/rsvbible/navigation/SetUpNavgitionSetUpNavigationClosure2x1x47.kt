/*
 * Destination content that composes notificationScreen with the activity and nav controller stored
 * when the object was built.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.notificationScreen

internal class SetUpNavgitionSetUpNavigationClosure2x1x47(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Each composition of this destination lands here, and the same screen is drawn no matter
     * which back stack entry or scope is passed.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        notificationScreen(this.mainActivity, this.navController)
    }
}
