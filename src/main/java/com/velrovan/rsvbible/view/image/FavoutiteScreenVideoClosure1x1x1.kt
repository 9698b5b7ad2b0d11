/*
 * Opens the favourite video screen for the tapped row after storing its index in videoId and, when
 * videoViewModule exists, reloading allFavVideoList in reverse order.
 */
package com.velrovan.rsvbible.view.image

import androidx.navigation.NavController
import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.video.allFavVideoList
import com.velrovan.rsvbible.view.video.videoViewModule

internal class FavoutiteScreenVideoClosure1x1x1 constructor(
    private val index: Int,
    private val navController:NavController,
    private val allVideoFavourite: List<VideoEntity>,
):()->Unit {
    override fun invoke() {
        com.velrovan.rsvbible.view.video.videoId = index
        if (videoViewModule != null) {
            allFavVideoList = videoViewModule!!.AllvideoAfterDelete().reversed()
        }
        // Index 2 with video_id 7 gives the videofav route followed by " /2 /7"; get(index) throws
        // when index lies past the end of allVideoFavourite.
        navController.navigate(Screen.videofav.route + " /" +(index)+ " /" +allVideoFavourite.get(index).video_id)
    }
}
