/*
 * Holds one video category's id, name, description and image, each a String.
 */
package com.velrovan.rsvbible.modell.videocategory

data class vData(
    val category_description: String,
    val category_id: String,
    val category_image: String,
    val category_name: String
)
