/*
 * Renders the reading plan search destination: on every composition it stores that route in three
 * shared utils fields, then calls readingplansearchScreen with the constructor's activity and
 * controller.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.readingplansearchScreen
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x35(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        contentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        // These are written before the screen call, so anything reading them during this
        // composition sees this route; readingplan_search_screen_backHandler is not set here and
        // keeps its last value.
        utils.readingplanScreenHandler = Screen.readingplansearchScreen.route
        utils.versereadscreenvalue = Screen.readingplansearchScreen.route
        utils.screenHandling_variableForReadingPlans = Screen.readingplansearchScreen.route
        readingplansearchScreen(
            mainActivity, navController)
    }
}
