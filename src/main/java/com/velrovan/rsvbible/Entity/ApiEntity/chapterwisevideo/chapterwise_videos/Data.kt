/*
 * Holds one video record as string fields, each defaulting to empty so that an object can be built
 * without them.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos

data class Data(
    val book_num: String = "",
    val chapter_id: String = "",
    val id: String = "",
    val version_id: String = "",
    val videoDuration: String = "",
    val video_name: String = "",
    val video_thumbimage: String = "",
    val video_url: String = ""
)
