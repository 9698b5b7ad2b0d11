/*
 * Route body for the terms and conditions destination that stores its route in findPrevious_Screen
 * and in utils, sets the back tag, and shows TermsandCondition.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.TermsandCondition
import com.velrovan.rsvbible.view.image.findPrevious_Screen
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x23(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Among the route bodies here only this one and the privacy one write findPrevious_Screen,
        // so it holds whichever of the two was composed last.
        findPrevious_Screen = Screen.termsandCondition.route
        utils.readingplanScreenHandler = Screen.termsandCondition.route
        utils.screenBackCondition = "termsandConditionScreen"
        TermsandCondition(navController, mainActivity)
    }
}
