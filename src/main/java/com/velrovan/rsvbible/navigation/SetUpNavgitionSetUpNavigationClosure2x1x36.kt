package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.ActivePlanScreenKt
import com.velrovan.rsvbible.view.utils

/**
 * Destination body for the active plan route; it reads nothing from the back stack entry.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x36(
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
                2077804981,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:653)"
            )
        }

        // Four utils values are set to this route before composing, one more than the search
        // screen sets.
        utils.Companion.readingplanScreenHandler = Screen.activePlanScreen.INSTANCE.route
        utils.Companion.versereadscreenvalue = Screen.activePlanScreen.INSTANCE.route
        utils.Companion.screenHandling_variableForReadingPlans = Screen.activePlanScreen.INSTANCE.route
        // This also records the active plan route as the search screen's back target.
        utils.Companion.readingplan_search_screen_backHandler = Screen.activePlanScreen.INSTANCE.route
        // The screen is composed after the handler values are set, so it sees them on its first
        // frame.
        ActivePlanScreenKt.ActivePlanScreen(
            mainActivity, navController,
            composer, 72
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
