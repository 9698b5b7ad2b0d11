/*
 * Shows one category's videos after recording the videoshow route and tag in the shared utils
 * fields, passing the category_id and category_name arguments to video_show.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.video.video_show

class VideoShowEntry(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.videoshow.route
        utils.screenBackCondition = "videoshow"
        // The !! throws if the entry has no arguments bundle, but a missing key still reaches
        // video_show as null rather than as the text "null".
        val category_id = entry.arguments!!.getString("category_id")
        val category_name = entry.arguments!!.getString("category_name")
        video_show(navController, mainActivity, category_id, category_name)
    }
}
