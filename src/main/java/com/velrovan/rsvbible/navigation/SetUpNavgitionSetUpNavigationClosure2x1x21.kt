/*
 * Route body for the favourite-wallpaper destination that tags utils with this route and passes
 * the index argument to wallpaperfavourite as the selected image.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.wallpaper.wallpaperfavourite

internal class SetUpNavgitionSetUpNavigationClosure2x1x21(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.readingplanScreenHandler = Screen.wallapaperfav.route
        utils.screenBackCondition = "wallapaperfavScreen"

        // arguments!! throws if the entry has no bundle, and a missing index key becomes the text
        // "null" through the template.
        val selectedImage = "${backStackEntry.arguments!!.getString("index")}"
        wallpaperfavourite(navController, mainActivity, selectedImage)
    }
}
