/*
 * Shows the detail screen: it reads five string route arguments from the back stack entry and
 * passes them in a fixed order, with the activity and controller, to DetailScreen; no shared utils
 * value is set here.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.bible_story.DetailScreen

@Suppress("KotlinConstantConditions")
internal class SetUpNavgitionSetUpNavigationClosure2x1x55(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        // If the bundle is null, or a key is absent, that argument arrives as the four-letter text
        // "null" rather than null.
        val qid = navBackStackEntry.arguments?.getString("qid").toString()
        val index = navBackStackEntry.arguments?.getString("index").toString()
        val is_sub_category_avalilable = navBackStackEntry.arguments?.getString(
            "is_sub_category_avalilable"
        ).toString()
        val subcatindex = navBackStackEntry.arguments?.getString("subcatindex").toString()
        val question_version = navBackStackEntry.arguments?.getString("question_version").toString()
        // All five values are Strings, so swapping two of them would still compile but hand
        // DetailScreen the wrong argument.
        DetailScreen(mainActivity, navController, qid, index, is_sub_category_avalilable, subcatindex, question_version)
    }
}
