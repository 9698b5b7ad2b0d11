/*
 * Holds one category's id, image and name as strings; unlike the other category Data class, every
 * field must be given.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.category

data class popularversecategoryModelClassData(
    val category_id: String,
    val category_image: String,
    val category_name: String
)
