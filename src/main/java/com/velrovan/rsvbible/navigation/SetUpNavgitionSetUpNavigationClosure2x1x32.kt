/*
 * Shows the reading plan description screen. It sets three shared utils fields to the
 * readingplansdesc route and then composes readingplandesc, reading nothing from the back stack
 * entry.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.readingplandesc
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x32(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val mainActivity = mainActivity
        val navController = navController
        // Unlike the plans home handler, this one leaves versereadscreenvalue and
        // screenHandling_variableForReadingPlans untouched, so they keep whatever the previous
        // screen stored.
        utils.readingplanScreenHandler = Screen.readingplansdesc.route
        utils.screenBackCondition = Screen.readingplansdesc.route
        utils.readingplan_search_screen_backHandler = Screen.readingplansdesc.route

        readingplandesc(mainActivity, navController)
    }
}
