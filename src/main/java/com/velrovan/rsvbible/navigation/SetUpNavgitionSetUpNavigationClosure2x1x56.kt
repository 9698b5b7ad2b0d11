package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.bible_story.MarkasreadList
import com.velrovan.rsvbible.view.utils
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Route body for the mark-as-read list. It records a back condition and passes "index" on.
 */
@Suppress("KotlinConstantConditions")
internal class SetUpNavgitionSetUpNavigationClosure2x1x56(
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
                301729907,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:885)"
            )
        }

        // This runs on every recomposition of this destination, so the back condition stays
        // "markasread_list" while it is shown.
        utils.screenBackCondition = "markasread_list"
        // A missing "index" arrives as the text "null", not as a Kotlin null.
        val index = navBackStackEntry.arguments?.getString("index").toString()
        MarkasreadList(mainActivity, navController, index, composer, 72)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
