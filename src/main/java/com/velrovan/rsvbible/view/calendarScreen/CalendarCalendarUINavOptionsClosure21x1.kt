/*
 * Nav options for a navigate call: pop back to the graph's start destination while saving its
 * state, reuse the target if it is already on top, and restore saved state.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class CalendarCalendarUINavOptionsClosure21x1(
    private val navController: NavHostController
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.popUpTo(navController.graph.findStartDestination().id) {
            saveState = true
        }
        navOptions.launchSingleTop = true
        navOptions.restoreState = true
    }
}
