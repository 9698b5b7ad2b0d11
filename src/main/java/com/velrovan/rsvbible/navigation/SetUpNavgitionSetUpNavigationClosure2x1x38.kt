package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ThemesixhomeScreenKt
import com.velrovan.rsvbible.view.utils

/**
 * Destination body for the theme six home route; it sets back handling values rather than reading
 * plan values.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x38(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(
        contentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                219396919,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:671)"
            )
        }

        // The back condition takes the route object's value, while the back handler below takes a
        // fixed text.
        utils.Companion.screenBackCondition = Screen.themesixhomeScreen.INSTANCE.route
        // This text is kept apart from the route value, so renaming the route does not change it.
        utils.Companion.screenBackHandler = "themeSixHomeScreen"
        ThemesixhomeScreenKt.themesixhomeScreen(
            mainActivity, navController,
            composer, 72
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
