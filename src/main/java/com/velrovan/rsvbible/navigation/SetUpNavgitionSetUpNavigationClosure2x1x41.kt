package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.AlarmScreens.AlarmHomescreenKt

/**
 * Destination body for the alarm home route; it sets no utils values and reads no arguments.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x41(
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
                -606663345,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:697)"
            )
        }

        // Only the activity and controller are passed; the back stack entry is not used.
        AlarmHomescreenKt.AlarmHomeScreen(
            mainActivity, navController,
            composer, 72
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
