/*
 * Route body for the video-play destination that tags the shared utils state with this route and
 * then passes the index and category_name1 arguments from the back stack entry to videoplaydemo.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.video.videoplaydemo

internal class SetUpNavgitionSetUpNavigationClosure2x1x18(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.readingplanScreenHandler = Screen.videoplay.route
        utils.screenBackCondition = "videoplay"

        // getString returns null for a missing key, and that nullable value reaches videoplaydemo
        // unchanged; arguments!! throws if the entry has no bundle.
        val index: String? = backStackEntry.arguments!!.getString("index")
        backStackEntry.arguments!!.getString("video_id")
        val categoryName: String? = backStackEntry.arguments!!.getString("category_name1")
        videoplaydemo(mainActivity, navController, index, categoryName)
    }
}
