/*
 * After a half-second pause, leaves onboarding for a start screen chosen by utils.APPTHEME; theme
 * 4 also consults a stored preference flag.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import kotlinx.coroutines.delay

suspend fun onboardingNavigateAfterDelay(
    navController: NavHostController,
    activity: MainActivity,
) {
    // Suspends the calling coroutine for 500 ms without blocking its thread.
    delay(500)
    if (utils.APPTHEME == 2) {
        navController.navigate(Screen.menu.route)
    } else if (utils.APPTHEME == 6) {
        navController.navigate(Screen.themesixhomeScreen.route)
    } else {
        if ((utils.APPTHEME == 4)) {
            val onetimeshowhomescreen = utils.sharedHelper.getBoolean(
                activity,
                "onetimeshowhomescreen"
            )
            // A stored false opens the hamburger-menu screen; any other result goes to home.
            if (onetimeshowhomescreen == false) {
                navController.navigate(Screen.hambarMenuScreen.route)
            } else {
                // The four path segments fill home's route arguments. Popping to the start
                // destination with saveState, plus launchSingleTop and restoreState, keeps a
                // single home copy on top and lets the popped screens' state come back later.
                navController.navigate(Screen.home.route + "/null /null /null /null") {
                    popUpTo(navController.graph.findStartDestination().id) {
                        saveState = true
                    }
                    launchSingleTop = true
                    restoreState = true
                }
            }
        } else {
            // Every theme other than 2, 4 and 6 takes this same home navigation.
            navController.navigate(Screen.home.route + "/null /null /null /null") {
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                launchSingleTop = true
                restoreState = true
            }
        }
    }
}
