/*
 * Shows the video category list: invoke stores the videocategory route and tag in the shared utils
 * fields, then composes videocategory, which takes the controller before the activity, the same
 * order as this class's constructor.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.video.videocategory

class VideoCategoryEntry(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.videocategory.route
        utils.screenBackCondition = "videocategory"
        videocategory(navController, mainActivity)
    }
}
