/*
 * Opens the reading plans home screen with no route arguments. Before composing readingplanshome,
 * it points four shared utils fields at the readingplanshome route.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.readingplanshome
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x31(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val mainActivity = mainActivity
        val navController = navController
        // All four fields receive the same route string. Since these writes rerun on every
        // recomposition, returning to this screen resets values that other screens may have
        // changed.
        utils.readingplanScreenHandler = Screen.readingplanshome.route
        utils.versereadscreenvalue = Screen.readingplanshome.route
        utils.screenHandling_variableForReadingPlans = Screen.readingplanshome.route
        utils.readingplan_search_screen_backHandler = Screen.readingplanshome.route

        readingplanshome(mainActivity, navController)
    }
}
