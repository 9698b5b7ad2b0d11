/*
 * Shows the search page: each composition stores "search_page" in the shared
 * utils.screenBackCondition, then reads qid and index from the back stack entry and hands them
 * with the activity and controller to SearchPage.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.bible_story.SearchPage
import com.velrovan.rsvbible.view.utils

@Suppress("KotlinConstantConditions")
internal class SetUpNavgitionSetUpNavigationClosure2x1x54(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        // The shared value is set before SearchPage is called, so anything that reads it while
        // SearchPage composes already sees "search_page".
        utils.screenBackCondition = "search_page"
        // A missing bundle or key yields null, and toString turns it into the text "null", so
        // neither value is ever a Kotlin null.
        val qid = navBackStackEntry.arguments?.getString("qid").toString()
        val index = navBackStackEntry.arguments?.getString("index").toString()
        SearchPage(mainActivity, navController, qid, index)
    }
}
