/*
 * Turns a grid index into the caller's key by applying the key function to the list entry at that
 * index.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data

class ViewAllVideosSeeAllVideoInvokeInlinedItemsDefaultClosure2x1x2(
    private val key: (Data) -> Any,
    private val items: List<Data>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val data = items[index]
        val key = key(data)
        return key
    }
}
