/*
 * Shows the nearby-church description destination by calling nearbychurchDescriptionFromMyLib with
 * the activity and controller given to the constructor; it reads no route arguments and sets no
 * shared state.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.nearbychurch.nearbychurchDescriptionFromMyLib

internal class SetUpNavgitionSetUpNavigationClosure2x1x57(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        nearbychurchDescriptionFromMyLib(mainActivity, navController)
    }
}
