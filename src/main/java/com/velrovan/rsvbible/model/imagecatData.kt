/*
 * Holds one image category as four String fields: its id, name, description and image.
 */
package com.velrovan.rsvbible.model

data class imagecatData(
    val category_description: String,
    val category_id: String,
    val category_image: String,
    val category_name: String
)
