/*
 * Shows the mark-as-read list: each composition sets the shared utils.screenBackCondition to
 * "markasread_list", then passes the index route argument, with the activity and controller, to
 * MarkasreadList.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.bible_story.MarkasreadList
import com.velrovan.rsvbible.view.utils

@Suppress("KotlinConstantConditions")
internal class SetUpNavgitionSetUpNavigationClosure2x1x56(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        utils.screenBackCondition = "markasread_list"
        // With no bundle or no "index" key this becomes the string "null", not null.
        val index = navBackStackEntry.arguments?.getString("index").toString()
        MarkasreadList(mainActivity, navController, index)
    }
}
