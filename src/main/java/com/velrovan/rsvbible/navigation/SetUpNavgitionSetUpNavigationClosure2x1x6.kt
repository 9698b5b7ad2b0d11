package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.image.favouritequotes
import com.velrovan.rsvbible.view.utils
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Route body for the favourites screen. Unlike the others, its constructor takes the controller
 * first and the activity second.
 */
@Suppress("KotlinConstantConditions")
internal class SetUpNavgitionSetUpNavigationClosure2x1x6(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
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
                -2020993440,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:263)"
            )
        }

        // Both handlers are set before favouritequotes composes, so it sees the fav route and the
        // "FavScreen" back condition.
        utils.readingplanScreenHandler = Screen.fav.route
        utils.screenBackCondition = "FavScreen"
        // The !! throws if the entry has no arguments bundle at all. A missing "index" key still
        // becomes the text "null".
        val index = navBackStackEntry.arguments!!.getString("index").toString()
        favouritequotes(navController, mainActivity, index, composer, 72)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
