/*
 * Handles a tap on a favourite-video card by recording the tapped index in shared state,
 * refreshing the shared favourites list from the view model and then navigating to the
 * favourite-video screen.
 */
package com.velrovan.rsvbible.view.image

import androidx.navigation.NavController
import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.video.allFavVideoList
import com.velrovan.rsvbible.view.video.videoId
import com.velrovan.rsvbible.view.video.videoViewModule

class VideoItemClick(
    private val index: Int,
    private val navController: NavController,
    private val allVideoFavourite: List<VideoEntity>
) :
    Function0<Unit> {
    override fun invoke() {
        videoId = index
        val vm = videoViewModule
        if (vm != null) {
            val updatedlist = vm.AllvideoAfterDelete().reversed()
            allFavVideoList = updatedlist
            // With index 2 and video id "v9", the route is the videofav route followed by " /2
            // /v9". Navigation happens only when the view model is set, but videoId is assigned in
            // either case.
            navController.navigate(Screen.videofav.route + " /" + index + " /" + allVideoFavourite[index].video_id)
        }
    }

}
