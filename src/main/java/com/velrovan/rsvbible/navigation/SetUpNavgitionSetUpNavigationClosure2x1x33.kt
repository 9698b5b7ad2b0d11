/*
 * Shows the overall reading plans list. It sets four shared utils fields to the
 * overAllreadingPlans route and composes overAllreadingPlans, without using the animation scope or
 * the back stack entry.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.overAllreadingPlans
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x33(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val mainActivity = mainActivity
        val navController = navController
        // All four writes finish before overAllreadingPlans runs, so anything it reads from these
        // fields during composition already holds this route.
        utils.screenHandling_variableForReadingPlans = Screen.overAllreadingPlans.route
        utils.readingplanScreenHandler = Screen.overAllreadingPlans.route
        utils.versereadscreenvalue = Screen.overAllreadingPlans.route
        utils.readingplan_search_screen_backHandler = Screen.overAllreadingPlans.route
        overAllreadingPlans(mainActivity, navController)
    }
}
