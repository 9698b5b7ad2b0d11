/*
 * Holds one category entry; every field is a String except update_at, which is a Long.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewaddedcategoryId

data class Data(
    val category_description: String,
    val category_id: String,
    val category_image: String,
    val category_name: String,
    val update_at: Long
)
