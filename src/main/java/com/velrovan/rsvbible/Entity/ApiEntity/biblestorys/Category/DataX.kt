/*
 * Holds one category record as five String fields, the sub-category flag included.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Category

data class DataX(
    val category_description: String,
    val category_id: String,
    val category_image: String,
    val category_name: String,
    val is_sub_category_avalilable: String
)
