/*
 * Holds a tablet row's click as a () -> Unit. Each invoke builds a fresh
 * VideoListscreenVideoShowClosure2x6x1x1x3 from the captured index, controller, list and category,
 * then runs it.
 */
package com.velrovan.rsvbible.view.video

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.modell.video.videolist

/**
 * Tablet click of a video row: the same action as the phone row's.
 */
internal class VideoListscreenVideoShowClosure2x6x1x1x1(
    private val index: Int,
    private val navController: NavHostController,
    private val videoresponse: videolist?,
    private val categoryName: String
) : () -> Unit {
    override fun invoke() = VideoListscreenVideoShowClosure2x6x1x1x3(index, navController, videoresponse, categoryName)()
}
