package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.bible_story.SearchPage
import com.velrovan.rsvbible.view.utils
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Route body for the search page. It reads "qid" and "index" from the back-stack entry and renders
 * SearchPage with them.
 */
@Suppress("KotlinConstantConditions")
internal class SetUpNavgitionSetUpNavigationClosure2x1x54(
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
        // Start and end markers are both guarded by isTraceInProgress(), so a trace never gets an
        // end without a start.
        if (isTraceInProgress()) {
            traceEventStart(
                -2134829327,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:856)"
            )
        }

        // This is set before SearchPage runs, so the page composes with "search_page" already
        // recorded as the back condition.
        utils.screenBackCondition = "search_page"
        // If arguments or the key is missing, toString() turns null into the text "null", never a
        // Kotlin null.
        val qid = navBackStackEntry.arguments?.getString("qid").toString()
        val index = navBackStackEntry.arguments?.getString("index").toString()
        SearchPage(mainActivity, navController, qid, index, composer, 72)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
