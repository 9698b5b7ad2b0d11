package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.nearbychurch.description_page
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Route body that takes no route arguments. It renders description_page with the activity and
 * controller it holds.
 */
@Suppress("KotlinConstantConditions")
internal class SetUpNavgitionSetUpNavigationClosure2x1x59(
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
        // The start marker is paired with traceEventEnd below, under the same isTraceInProgress()
        // check.
        if (isTraceInProgress()) {
            traceEventStart(
                -338398538,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:907)"
            )
        }

        // The back-stack entry is ignored, so any arguments on this route never reach
        // description_page.
        description_page(mainActivity, navController, composer, 72)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
