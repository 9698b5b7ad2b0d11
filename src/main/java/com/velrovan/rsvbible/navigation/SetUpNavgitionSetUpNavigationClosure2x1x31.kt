package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.readingplanshome
import com.velrovan.rsvbible.view.utils
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Route body for the reading plans home screen; it reads no arguments from the back stack entry.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x31(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Lambda<Unit>(4), Function4<@JvmSuppressWildcards AnimatedContentScope, @JvmSuppressWildcards NavBackStackEntry, @JvmSuppressWildcards Composer, @JvmSuppressWildcards Int, @JvmSuppressWildcards Unit> {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val mainActivity = mainActivity
        val navController = navController
        if (isTraceInProgress()) {
            traceEventStart(281374192, changed, -1, "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:607)")
        }
        // All four handlers are pointed at this same route before readingplanshome composes, so
        // each later back or search action resolves to the home screen.
        utils.readingplanScreenHandler = Screen.readingplanshome.route
        utils.versereadscreenvalue = Screen.readingplanshome.route
        utils.screenHandling_variableForReadingPlans = Screen.readingplanshome.route
        utils.readingplan_search_screen_backHandler = Screen.readingplanshome.route

        // The composer is passed on so the screen composes within this route's group.
        readingplanshome(mainActivity, navController, composer,72)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
