package com.velrovan.rsvbible.model

/**
 * Every field is a String and non-null, so image_id stays text rather than a number.
 */
data class imagecatergoriesData(
    val copyright: String,
    val image: String,
    val image_id: String,
    val image_name: String
)
