/*
 * Holds a Data list with message and result, defaulting to empty and "0".
 */
package com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.relatedvideos

data class related_videos(
    val data: List<Data> = emptyList(),
    val message: String = "",
    val result: String = "0"
)
