package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.plansbycategory
import com.velrovan.rsvbible.view.utils
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Route body for reading plans grouped by category; no route arguments are read.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x34(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Lambda<Unit>(4), Function4<@JvmSuppressWildcards AnimatedContentScope, @JvmSuppressWildcards NavBackStackEntry, @JvmSuppressWildcards Composer, @JvmSuppressWildcards Int, @JvmSuppressWildcards Unit> {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val mainActivity = mainActivity
        val navController = navController
        if (isTraceInProgress()) {
            traceEventStart(-358754253, changed, -1, "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:634)")
        }
        // All four handlers point at this route before plansbycategory composes, matching the
        // pattern of the other reading-plan list screens.
        utils.readingplanScreenHandler = Screen.plansbycategory.route
        utils.versereadscreenvalue = Screen.plansbycategory.route
        utils.screenHandling_variableForReadingPlans = Screen.plansbycategory.route
        utils.readingplan_search_screen_backHandler = Screen.plansbycategory.route

        // The composer passed in is forwarded so the screen composes within this route's group.
        plansbycategory(mainActivity, navController,composer,72)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
