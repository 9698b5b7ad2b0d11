/*
 * Pops the back stack down to the video-show route, whose string must equal the registered pattern
 * exactly, and navigates to categories only when nothing matched.
 */
package com.velrovan.rsvbible.navigation

import androidx.navigation.NavHostController

/**
 * Back from the player to the list of videos: the category's video list when it is on the back
 * stack, else the video categories.
 */
fun navigationForvideoList(navController: NavHostController) {
    if (!navController.popBackStack(Screen.videoshow.route + " /{category_id}" + " /{category_name}", false)) {
        navController.navigate(Screen.videocategory.route)
    }
}
