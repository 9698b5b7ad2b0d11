/*
 * Holds one playlist category as immutable values: its id, name, description, image and update
 * time.
 */
package com.velrovan.rsvbible.model.playlist_model

data class Data(
    val category_description: String,
    val category_id: String,
    val category_image: String,
    val category_name: String,
    val updated_at: Long
)
