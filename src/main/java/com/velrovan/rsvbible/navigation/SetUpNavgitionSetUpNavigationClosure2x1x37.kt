package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.CompletedPlansKt
import com.velrovan.rsvbible.view.utils

/**
 * Destination body for the completed plans route; it sets the same four values as the active plan
 * destination.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x37(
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
                -998882698,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:662)"
            )
        }

        // Each value is set to the completed plans route on every recomposition before the screen
        // is drawn.
        utils.Companion.readingplanScreenHandler = Screen.completedPlans.INSTANCE.route
        utils.Companion.versereadscreenvalue = Screen.completedPlans.INSTANCE.route
        utils.Companion.screenHandling_variableForReadingPlans = Screen.completedPlans.INSTANCE.route
        // This records completed plans as the place the search screen's back handling returns to.
        utils.Companion.readingplan_search_screen_backHandler = Screen.completedPlans.INSTANCE.route
        CompletedPlansKt.completedPlans(
            mainActivity, navController,
            composer, 72
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
