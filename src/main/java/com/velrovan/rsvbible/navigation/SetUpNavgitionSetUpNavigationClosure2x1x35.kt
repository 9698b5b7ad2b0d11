package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.ReadingplansearchScreenKt
import com.velrovan.rsvbible.view.utils

/**
 * Destination body for the reading plan search route; holds the activity and controller it hands
 * to the screen.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x35(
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
                859525364,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:643)"
            )
        }

        // The same route is written into three separate handler values in utils, so each stays
        // pointing at the search screen while it shows.
        utils.Companion.readingplanScreenHandler = Screen.readingplansearchScreen.INSTANCE.route
        utils.Companion.versereadscreenvalue = Screen.readingplansearchScreen.INSTANCE.route
        utils.Companion.screenHandling_variableForReadingPlans = Screen.readingplansearchScreen.INSTANCE.route
        // The arguments go activity first, then controller, matching the screen function's
        // parameter order.
        ReadingplansearchScreenKt.readingplansearchScreen(
            mainActivity, navController,
            composer, 72
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
