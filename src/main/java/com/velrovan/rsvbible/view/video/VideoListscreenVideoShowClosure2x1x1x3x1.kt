/*
 * Click handler that sets the top-level selecte flag and the view model's arangement value to
 * false, so the two agree.
 */
package com.velrovan.rsvbible.view.video

/**
 * Dashboard icon: switches the videos back to the grid layout, kept in selecte for the next visit.
 */
internal class VideoListscreenVideoShowClosure2x1x1x3x1(private val videoListViewmodel: videoListViewmodel) : () -> Unit {
    override fun invoke() {
        selecte = false
        videoListViewmodel.arangement.value = false
    }
}
