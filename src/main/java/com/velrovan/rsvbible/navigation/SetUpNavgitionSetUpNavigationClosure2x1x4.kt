package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.OnboardingKt
import com.velrovan.rsvbible.view.utils

/**
 * Destination body for the onboarding route, invoked by the navigation host with the entry's
 * animation scope, back stack entry, composer and change flags.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x4(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(
        contentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -162585378,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:250)"
            )
        }

        // Both handler flags are set before onboarding is composed, so they hold on every
        // recomposition of this destination.
        utils.Companion.readingplanScreenHandler = Screen.onboard.INSTANCE.route
        utils.Companion.screenBackCondition = "SplashScreen"
        // The entry is not passed on; onboarding gets only the controller and activity.
        OnboardingKt.onboarding(navController, mainActivity, composer, 72)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
