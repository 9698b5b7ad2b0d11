package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.view.bibleProduct.ProductHome
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Route body for ProductHome. It holds only the controller, because this screen is never handed
 * the activity.
 */
@Suppress("KotlinConstantConditions")
internal class SetUpNavgitionSetUpNavigationClosure2x1x63(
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
                53820815,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:936)"
            )
        }

        // Second argument left to its default (default mask 2)
        ProductHome(navController, null, composer, 8, 2)

        // This closes the trace section only when one was opened, so ProductHome sits inside a
        // balanced pair.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
