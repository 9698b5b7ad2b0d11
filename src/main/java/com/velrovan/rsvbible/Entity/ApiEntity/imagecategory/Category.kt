/*
 * Holds one category's id, name and thumbnail URL, each as a string.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.imagecategory

data class Category(
    val cat_thumb_img_url: String,
    val category_id: String,
    val category_name: String
)
