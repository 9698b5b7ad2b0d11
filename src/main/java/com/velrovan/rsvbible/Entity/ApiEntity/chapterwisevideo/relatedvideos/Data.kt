/*
 * Holds one related-video entry with the same string fields as the chapterwise Data, each
 * defaulting to empty.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.relatedvideos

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
