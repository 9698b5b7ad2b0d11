/*
 * Back action that picks a destination from utils.APPTHEME. Theme 2 goes to the menu route when
 * utils.screenBackHandler is "Menu" and home otherwise, theme 4 goes to hambarMenuScreen, and
 * every other theme goes home.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBackToHomeScreen
import com.velrovan.rsvbible.view.utils

internal class CalendarCalendarUIClosure5x1x1x1(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        if (utils.APPTHEME == 2) {
            if (utils.screenBackHandler == "Menu") {
                navController.navigate(Screen.menu.route)
            } else {
                navController.navigateBackToHomeScreen()
            }
        } else if (utils.APPTHEME == 4) {
            navController.navigate(Screen.hambarMenuScreen.route)
        } else {
            navController.navigateBackToHomeScreen()
        }
    }
}
