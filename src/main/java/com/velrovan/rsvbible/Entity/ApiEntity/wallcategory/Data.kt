/*
 * Groups the Category list with is_multi_cat_enabled, which is typed String rather than Boolean.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.wallcategory

data class Data(
    val category_list: List<Category>,
    val is_multi_cat_enabled: String
)
