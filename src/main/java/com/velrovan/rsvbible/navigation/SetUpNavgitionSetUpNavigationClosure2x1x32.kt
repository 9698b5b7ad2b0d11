package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.readingplandesc
import com.velrovan.rsvbible.view.utils
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Route body for a reading plan description screen; no route arguments are read.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x32(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Lambda<Unit>(4), Function4<@JvmSuppressWildcards AnimatedContentScope, @JvmSuppressWildcards NavBackStackEntry, @JvmSuppressWildcards Composer, @JvmSuppressWildcards Int, @JvmSuppressWildcards Unit> {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val mainActivity = mainActivity
        val navController = navController
        if (isTraceInProgress()) {
            traceEventStart(1499653809, changed, -1, "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:617)")
        }
        // Three handlers take this route before readingplandesc composes; the version-read screen
        // value is left as it was set by an earlier screen.
        utils.readingplanScreenHandler = Screen.readingplansdesc.route
        utils.screenBackCondition = Screen.readingplansdesc.route
        utils.readingplan_search_screen_backHandler = Screen.readingplansdesc.route

        // Composition of the description screen happens between the paired trace calls.
        readingplandesc(mainActivity, navController,composer,72)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
