package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.AlarmScreens.AlarmEditScreenKt

/**
 * Destination body for the alarm edit route; it sets no utils values and reads no arguments.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x42(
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
                611616272,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:702)"
            )
        }

        // No alarm id comes from the entry, so this screen gets only the activity and controller.
        AlarmEditScreenKt.AlarmEditScreen(
            mainActivity, navController,
            composer, 72
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
