/*
 * Wraps the versecompare composable as destination content, calling it with the activity and nav
 * controller captured at construction.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.versecompare.versecompare

internal class SetUpNavgitionSetUpNavigationClosure2x1x44(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Runs each time the destination composes, and the same screen is drawn whatever back stack
     * entry or animation scope arrives.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        versecompare(this.mainActivity, this.navController)
    }
}
