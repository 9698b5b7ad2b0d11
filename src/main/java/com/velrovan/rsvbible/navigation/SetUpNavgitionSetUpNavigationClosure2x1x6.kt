/*
 * Shows the favourite quotes screen: each composition records Screen.fav.route in
 * utils.readingplanScreenHandler and "FavScreen" in utils.screenBackCondition, then passes the
 * index route argument to favouritequotes.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.image.favouritequotes
import com.velrovan.rsvbible.view.utils

@Suppress("KotlinConstantConditions")
internal class SetUpNavgitionSetUpNavigationClosure2x1x6(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {

        utils.readingplanScreenHandler = Screen.fav.route
        utils.screenBackCondition = "FavScreen"
        // The !! throws a NullPointerException when the entry has no arguments bundle; only a
        // missing "index" key turns into the string "null".
        val index = navBackStackEntry.arguments!!.getString("index").toString()
        favouritequotes(navController, mainActivity, index)

    }
}
