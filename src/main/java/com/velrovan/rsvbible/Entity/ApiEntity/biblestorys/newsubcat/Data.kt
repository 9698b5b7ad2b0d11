/*
 * Holds one sub-category record, with every field, including category_id, kept as a String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.newsubcat

data class Data(
    val sub_category_description: String,
    val sub_category_id: String,
    val sub_category_image: String,
    val sub_category_name: String,
    val category_id: String,
)
