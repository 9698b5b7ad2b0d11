/*
 * Destination content that composes resetScreen with the activity and nav controller stored when
 * the object was built.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.resetScreen

internal class SetUpNavgitionSetUpNavigationClosure2x1x50(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Each composition of this destination lands here, and the output does not vary with the back
     * stack entry or animation scope passed in.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        resetScreen(this.mainActivity, this.navController)
    }
}
