/*
 * Route body for the privacy policy destination that writes Screen.privacy.route to both
 * utils.readingplanScreenHandler and findPrevious_Screen, sets the back tag, then shows
 * Privacypolicy.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.Privacypolicy
import com.velrovan.rsvbible.view.image.findPrevious_Screen
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x24(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.readingplanScreenHandler = Screen.privacy.route
        utils.screenBackCondition = "privacyScreen"
        // This holds the same value as readingplanScreenHandler, but the two are separate globals,
        // so a later write to one leaves the other as it is.
        findPrevious_Screen = Screen.privacy.route
        Privacypolicy(navController, mainActivity)
    }
}
