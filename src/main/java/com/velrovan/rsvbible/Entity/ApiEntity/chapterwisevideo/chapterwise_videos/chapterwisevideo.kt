/*
 * Pairs one Data record with message and result strings, all three required.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos

data class chapterwisevideo(
    val data: Data,
    val message: String,
    val result: String
)
