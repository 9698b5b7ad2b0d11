package com.velrovan.rsvbible.view.image

import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.view.libraryImageId
import com.velrovan.rsvbible.view.utils

// Click on a favourite video: opens the common popup and remembers the selected video id.
internal class FavoutiteScreenVideoNewDesignClosure1x1x1x3(
    private val onCommonPopupValueAsign: (String) -> Unit,
    private val allVideoFavourite: List<VideoEntity>,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        // Opens the popup before the id is stored; both happen synchronously within this one
        // click.
        onCommonPopupValueAsign.invoke(utils.highLighAlert)
        // Global libraryImageId carries the selected video to whatever handles the popup.
        libraryImageId = allVideoFavourite[index].video_id
    }
}
