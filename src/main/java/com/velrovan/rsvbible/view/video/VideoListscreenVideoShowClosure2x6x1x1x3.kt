/*
 * Click handler for a list item: stores the chosen index in the shared `videoId`, clears the
 * player screen's banner ad view, then navigates to the player.
 */
package com.velrovan.rsvbible.view.video

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.modell.video.videolist
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_Video_Player_Screen

class VideoListscreenVideoShowClosure2x6x1x1x3(private val index: Int, private val navController: NavHostController,private val videoresponse: videolist?, private val categoryName:String): ()->Unit{
    override fun invoke() {

        videoId = index
        adView_CollapsibleBannerAds_Video_Player_Screen = null
        // The route appends index, `video_id` and `categoryName`, each joined by " /". This needs
        // a non-null response containing `data[index]`.
        navController.navigate(Screen.videoplay.route + " /" + index +" /" + videoresponse!!.data[index].video_id +" /" + categoryName  )
    }
}
