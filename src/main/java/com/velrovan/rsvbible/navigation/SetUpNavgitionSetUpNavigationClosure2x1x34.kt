/*
 * Shows the plansbycategory screen. It sets four shared utils fields to the plansbycategory route
 * and then composes plansbycategory with the activity and controller, reading no route arguments
 * here.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.plansbycategory
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x34(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val mainActivity = mainActivity
        val navController = navController
        // The home and overall plan handlers write these same four fields. Whichever of these
        // three screens composed most recently decides their values.
        utils.readingplanScreenHandler = Screen.plansbycategory.route
        utils.versereadscreenvalue = Screen.plansbycategory.route
        utils.screenHandling_variableForReadingPlans = Screen.plansbycategory.route
        utils.readingplan_search_screen_backHandler = Screen.plansbycategory.route

        plansbycategory(mainActivity, navController)
    }
}
