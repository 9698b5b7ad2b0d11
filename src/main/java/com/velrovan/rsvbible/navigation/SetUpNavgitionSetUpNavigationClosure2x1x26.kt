/*
 * Route body for the festival details destination that only shows FestivalDetailsScreen; unlike
 * the other route bodies here it reads no arguments and leaves utils.readingplanScreenHandler,
 * utils.screenBackCondition and findPrevious_Screen at whatever the previous route set.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.calendarScreen.FestivalDetailsScreen

internal class SetUpNavgitionSetUpNavigationClosure2x1x26(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        FestivalDetailsScreen(navController, mainActivity)
    }
}
