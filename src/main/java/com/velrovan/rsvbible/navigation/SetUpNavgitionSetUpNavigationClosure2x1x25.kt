/*
 * Route body for the calendar destination that tags utils with this route, clears the
 * calenderAppinfocall flag, and shows sample_calendar.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.calendarScreen.calenderAppinfocall
import com.velrovan.rsvbible.view.calendarScreen.sample_calendar
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x25(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.readingplanScreenHandler = Screen.CalendarScreen.route
        utils.screenBackCondition = "CalendarScreen"
        // The flag is reset to false on every composition of this route before sample_calendar is
        // called, so the calendar screen always starts with it false whatever an earlier visit
        // left behind.
        calenderAppinfocall = false
        sample_calendar(mainActivity, navController)
    }
}
