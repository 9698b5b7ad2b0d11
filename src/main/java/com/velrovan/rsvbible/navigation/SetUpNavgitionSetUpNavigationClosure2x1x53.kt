/*
 * Destination content that composes biblestory_mylibrary with the activity and nav controller
 * stored at construction.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.bible_story.biblestory_mylibrary

internal class SetUpNavgitionSetUpNavigationClosure2x1x53(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * The navigation host calls this on each composition of the destination, and the scope and
     * back stack entry do not alter what is drawn.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        biblestory_mylibrary(this.mainActivity, this.navController)
    }
}
