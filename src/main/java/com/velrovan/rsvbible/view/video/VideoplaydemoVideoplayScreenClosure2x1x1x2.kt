package com.velrovan.rsvbible.view.video

import com.velrovan.rsvbible.view.image.imageid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VideoplaydemoVideoplayScreenClosure2x1x1x2(
    private val coroutineScope: CoroutineScope,
    private val sheetStateChange: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The report names the id of the video opened (videoId is its index in the list).
        imageid = videoresponse1!!.data[videoId].video_id
        // Opens the sheet after the id is recorded.
        coroutineScope.launch { sheetStateChange(true) }
    }
}
