/*
 * Has the same five String fields as DataX but is a distinct type, so values must be copied across
 * explicitly.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewCategory

data class Data(
    val category_description: String,
    val category_id: String,
    val category_image: String,
    val category_name: String,
    val is_sub_category_avalilable: String
)
