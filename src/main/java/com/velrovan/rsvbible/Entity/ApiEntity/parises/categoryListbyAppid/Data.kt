/*
 * Holds one category entry's id, image and name, and lets any of them be left out when built.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.parises.categoryListbyAppid

data class Data(
    val category_id: String="",
    val category_image: String="",
    val category_name: String=""
)
