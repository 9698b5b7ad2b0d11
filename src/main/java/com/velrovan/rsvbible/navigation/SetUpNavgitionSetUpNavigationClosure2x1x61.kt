/*
 * Shows AppActivity for its destination, wrapping the call in a Compose trace section; the class
 * implements the composable function type, so an instance serves directly as the route's content
 * lambda.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.AppActivity.AppActivity

@Suppress("KotlinConstantConditions")
internal class SetUpNavgitionSetUpNavigationClosure2x1x61(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val changed = 0
        // Start and end are each guarded by isTraceInProgress, so outside a trace neither is sent
        // and only AppActivity runs.
        if (isTraceInProgress()) {
            // The label string names this section in trace output.
            traceEventStart(
                1912228877,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:920)"
            )
        }

        AppActivity(mainActivity, navController)

        // Closes the section opened above only after AppActivity has composed, so the trace spans
        // that whole call.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
