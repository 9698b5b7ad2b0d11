/*
 * Route body for the miracle-prayer detail destination that records Screen.description.route and a
 * back tag in utils, then shows MiraclePrayersDetailed for the index argument.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.MiraclePrayersDetailed
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x2(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.readingplanScreenHandler = Screen.description.route
        utils.screenBackCondition = "miracleprayerdescription"
        // This uses ?. so a missing bundle does not throw, and a missing index in either case
        // reaches the screen as the text "null".
        val index = "${backStackEntry.arguments?.getString("index")}"
        MiraclePrayersDetailed(mainActivity, navController, index)
    }
}
