package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.nearbychurch.nearbychurchDescriptionFromMyLib
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Route body that takes no route arguments. The back-stack entry is unused, and only the activity
 * and controller are forwarded.
 */
@Suppress("KotlinConstantConditions")
internal class SetUpNavgitionSetUpNavigationClosure2x1x57(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Lambda(4),
    Function4<@JvmSuppressWildcards AnimatedContentScope, @JvmSuppressWildcards NavBackStackEntry, @JvmSuppressWildcards Composer?, @JvmSuppressWildcards Int, @JvmSuppressWildcards Unit> {

    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        // The start marker is paired with traceEventEnd below. Both check isTraceInProgress(), so
        // they stay balanced.
        if (isTraceInProgress()) {
            traceEventStart(
                1520009524,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:894)"
            )
        }

        // The composer and the value 72 are passed through unchanged to
        // nearbychurchDescriptionFromMyLib.
        nearbychurchDescriptionFromMyLib(mainActivity, navController, composer, 72)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
