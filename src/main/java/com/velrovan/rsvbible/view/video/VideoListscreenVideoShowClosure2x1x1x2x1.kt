/*
 * Click handler that sets the top-level selecte flag and the view model's arangement value to
 * true, so the two agree.
 */
package com.velrovan.rsvbible.view.video

/**
 * List icon: switches the videos to the list layout, kept in selecte for the next visit.
 */
internal class VideoListscreenVideoShowClosure2x1x1x2x1(private val videoListViewmodel: videoListViewmodel) : () -> Unit {
    override fun invoke() {
        selecte = true
        videoListViewmodel.arangement.value = true
    }
}
