/*
 * Has the same three string image fields as Img, plus an Int index.
 */
package com.velrovan.rsvbible.Entity.gentral_model

data class nativead_model(
    val image_id: String,
    val image_url: String,
    val image_title: String,
    val index: Int
)
