package com.velrovan.rsvbible.view.chapterwise_video

import androidx.navigation.NavOptionsBuilder

import com.velrovan.rsvbible.navigation.Screen

internal object ViewAllVideosViewAllVideosClosure2x1 : (NavOptionsBuilder) -> Unit {
    override fun invoke(NavOptionsBuilder: NavOptionsBuilder) {
        // The "/{videoList}" placeholder suffix matches the route pattern, not a filled-in path;
        // inclusive also removes the matched destination itself.
        NavOptionsBuilder.popUpTo(Screen.ViewAllVideos.route + "/{videoList}") {
            // Remove the existing destination from the back stack
            inclusive = true
        }
        NavOptionsBuilder.popUpTo(Screen.ChapterwiseVideoDetailScreen.route + "/{videoDetails}") {
            // Remove the existing destination from the back stack
            inclusive = true
        }
    }
}
