/*
 * Destination content that writes two shared utils fields, then composes favvideoplaydemo with the
 * captured activity and nav controller.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.video.favvideoplaydemo

internal class SetUpNavgitionSetUpNavigationClosure2x1x5(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // Both assignments run before favvideoplaydemo composes and again on every recomposition,
        // so any reader of these fields sees the values set here.
        utils.readingplanScreenHandler = Screen.videofav.route
        // This is a literal string rather than a Screen route lookup, unlike the line above.
        utils.screenBackCondition = "videofavScreen"

        favvideoplaydemo(
            this.mainActivity,
            this.navController
        )
    }
}
