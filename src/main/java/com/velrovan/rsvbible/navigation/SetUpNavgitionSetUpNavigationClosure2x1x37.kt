/*
 * Renders the completed plans destination: each composition stores the completed plans route in
 * four shared utils fields, then calls completedPlans with the activity and controller captured at
 * construction.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.completedPlans
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x37(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        contentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        // All four writes happen before completedPlans is called and run again on each
        // recomposition, so the fields are reset to this route each time.
        utils.readingplanScreenHandler = Screen.completedPlans.route
        utils.versereadscreenvalue = Screen.completedPlans.route
        utils.screenHandling_variableForReadingPlans = Screen.completedPlans.route
        utils.readingplan_search_screen_backHandler = Screen.completedPlans.route
        completedPlans(
            mainActivity, navController)
    }
}
