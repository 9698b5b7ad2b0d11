/*
 * Destination content that composes BibleStoryHomeScreen with the captured nav controller and
 * activity.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.bible_story.BibleStoryHomeScreen

/**
 * This class takes the controller before the activity, which is the reverse of its neighbours and
 * matches the order BibleStoryHomeScreen receives them. Because the two types differ, swapped
 * constructor arguments fail to compile.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x51(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // third parameter left at its default
        BibleStoryHomeScreen(this.navController, this.mainActivity)
    }
}
