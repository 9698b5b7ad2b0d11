/*
 * Renders the alarm edit screen through AlarmEditScreen with the activity and controller held from
 * construction; it reads nothing from the back stack entry and writes no shared state.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.AlarmScreens.AlarmEditScreen

internal class SetUpNavgitionSetUpNavigationClosure2x1x42(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        contentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        AlarmEditScreen(mainActivity, navController)
    }
}
