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
 * Route body for a single quote image; it uses the same verseimage screen as the category route
 * but with a different back condition.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x28(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : Lambda<Unit>(4), Function4<@JvmSuppressWildcards AnimatedContentScope, @JvmSuppressWildcards NavBackStackEntry, @JvmSuppressWildcards Composer, @JvmSuppressWildcards Int, @JvmSuppressWildcards Unit> {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val mainActivity = mainActivity
        val navController = navController
        if (isTraceInProgress()) {
            traceEventStart(1107434456, changed, -1, "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:561)")
        }
        // Set before verseimage composes, so the back condition already names this screen during
        // its first composition.
        utils.screenBackCondition = "quotesImage"
        // Reads "indextext" rather than "index", so this route must declare that argument name.
        // The !! throws only when the bundle itself is absent.
        var quoteimage_index = backStackEntry.arguments!!.getString("indextext")
        var verse_booknum = backStackEntry.arguments!!.getString("booknum")
        var verse_chapternum = backStackEntry.arguments!!.getString("chapternum")

        verseimage(mainActivity, navController, quoteimage_index, verse_booknum, verse_chapternum, composer,72)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
