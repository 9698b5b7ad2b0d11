package com.velrovan.rsvbible.view.video

import com.velrovan.rsvbible.view.image.imageid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VideoplaydemoVideoplayScreenClosure2x1x1x2(
    private val coroutineScope: CoroutineScope,
    private val sheetStateChange: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        // videoId is read at tap time, so it uses whatever value is current then.
        imageid = videoId.toString()
        // Opens the sheet after the id is recorded.
        coroutineScope.launch { sheetStateChange(true) }
    }
}
