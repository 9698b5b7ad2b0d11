/*
 * Applies the same half-second delay and theme routing as onboardingNavigateAfterDelay, but hands
 * the caller's builder to every navigation except theme 2's menu.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import kotlinx.coroutines.delay

suspend fun onboardingNavigateDelay(
    navController: NavHostController,
    activity: MainActivity,
    builder: NavOptionsBuilder.() -> Unit,
) {
    delay(500)
    when (utils.APPTHEME) {
        2 -> {
            // Theme 2 ignores builder and uses default navigation options.
            navController.navigate(Screen.menu.route)
        }
        6 -> {
            navController.navigate(Screen.themesixhomeScreen.route, builder)
        }
        4 -> {
            val onetimeshowhomescreen = utils.sharedHelper.getBoolean(activity, "onetimeshowhomescreen")
            // Theme 4 navigates only when the stored flag equals false or true, with false leading
            // to the hamburger-menu screen.
            if (onetimeshowhomescreen == false) {
                navController.navigate(Screen.hambarMenuScreen.route, builder)
            } else if (onetimeshowhomescreen == true) {
                navController.navigate(
                    Screen.home.route + "/null /null /null /null",
                    builder
                )
            }
        }
        else -> {
            // The home route keeps the four placeholder segments, but the stack handling comes
            // entirely from builder.
            navController.navigate(
                Screen.home.route + "/null /null /null /null",
                builder
            )
        }
    }
}
