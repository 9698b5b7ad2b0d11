/*
 * Describes one category by id, name and thumbnail URL, all kept as strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.wallcategory

data class Category(
    val cat_thumb_img_url: String,
    val category_id: String,
    val category_name: String
)
