/*
 * Holds a single image's id, title and URL, all as strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.imagesEntity

data class Img(
    val image_id: String,
    val image_title: String,
    val image_url: String
)
