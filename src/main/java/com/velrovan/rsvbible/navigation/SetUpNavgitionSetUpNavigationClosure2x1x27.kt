package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.verseeditor.verseimage
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Route body that shows verseimage for a quote-image category, reading its position and verse
 * reference from the back stack entry.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x27(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Lambda<Unit>(4), Function4<@JvmSuppressWildcards AnimatedContentScope, @JvmSuppressWildcards NavBackStackEntry, @JvmSuppressWildcards Composer, @JvmSuppressWildcards Int, @JvmSuppressWildcards Unit> {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val mainActivity = mainActivity
        val navController = navController
        if (isTraceInProgress()) {
            // Pairs with the traceEventEnd below; both run under the same isTraceInProgress check
            // so start and end stay matched.
            traceEventStart(-110845161, changed, -1, "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:551)")
        }
        utils.screenBackCondition = "quotesImagecategory"
        // The !! throws if the entry carries no arguments bundle; a missing "index" key still
        // yields null, which is passed on unchanged.
        var index = backStackEntry.arguments!!.getString("index")
        var booknum = backStackEntry.arguments!!.getString("booknum")
        var chapternum = backStackEntry.arguments!!.getString("chapternum")

        // The same composer received here is handed on, so verseimage composes inside this route's
        // group.
        verseimage(mainActivity, navController, index, booknum, chapternum, composer,72)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
