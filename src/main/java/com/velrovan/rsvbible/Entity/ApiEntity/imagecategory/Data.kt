/*
 * Groups Category entries with an is_multi_cat_enabled flag typed as String, not Boolean.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.imagecategory

data class Data(
    val category_list: List<Category>,
    val is_multi_cat_enabled: String
)
