/*
 * Immutable value holding a video's file name, thumbnail image string and file URL.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church

data class BulkVideo(
    val file_name: String,
    val video_thumb_image: String,
    val video_file_url: String
)
