/*
 * Holds one image entry, with its id, title and URL all as strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.wallpapersEntity

data class Img(
    val image_id: String,
    val image_title: String,
    val image_url: String
)
