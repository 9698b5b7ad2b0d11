/*
 * Renders the active plan destination: each composition writes the active plan route into four
 * shared utils fields, then calls ActivePlanScreen with the activity and controller held from
 * construction.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.ActivePlanScreen
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x36(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        contentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        utils.readingplanScreenHandler = Screen.activePlanScreen.route
        utils.versereadscreenvalue = Screen.activePlanScreen.route
        utils.screenHandling_variableForReadingPlans = Screen.activePlanScreen.route
        // This destination also records itself in readingplan_search_screen_backHandler, which the
        // search destination leaves alone.
        utils.readingplan_search_screen_backHandler = Screen.activePlanScreen.route
        ActivePlanScreen(
            mainActivity, navController)
    }
}
