/*
 * Holds one video entry, every field a String, including duration and category id.
 */
package com.velrovan.rsvbible.modell.video

data class videoData(
    val copyright: String,
    val sub_category_id: String,
    val thumb_image: String,
    val video_duration: String,
    val video_id: String,
    val video_name: String,
    val video_url: String
)
