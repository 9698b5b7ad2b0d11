/*
 * Pairs a video's Data with an index; the defaults, empty Data and -1, seed SelectedVideoData.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data

data class VideoDataState(
    val data: Data = Data(), val index: Int = -1
)
