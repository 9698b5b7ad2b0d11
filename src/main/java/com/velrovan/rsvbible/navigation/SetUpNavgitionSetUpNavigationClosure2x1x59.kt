/*
 * Shows the nearby-church description_page for its destination by passing along the activity and
 * navigation controller held since construction; nothing from the back stack entry or shared utils
 * state is used.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.nearbychurch.description_page

internal class SetUpNavgitionSetUpNavigationClosure2x1x59(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        description_page(mainActivity, navController)
    }
}
