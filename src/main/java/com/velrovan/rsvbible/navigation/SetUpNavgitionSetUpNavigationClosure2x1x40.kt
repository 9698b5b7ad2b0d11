package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.TalktosupportKt

/**
 * Destination body for the support screen, the only one here that reads a navigation argument.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x40(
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
                -1639011143,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:690)"
            )
        }

        // When the entry carries no bundle, this is null and the safe call below skips the lookup.
        val args = navBackStackEntry.arguments
        // A missing argument becomes the text "null"
        val screenTypeFromBundle = args?.getString("screentype").toString()
        // The screen type is always non-null text, which may be "null".
        TalktosupportKt.talktosupport(
            mainActivity, navController,
            screenTypeFromBundle, composer, 72
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
