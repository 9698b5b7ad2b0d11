/*
 * Holds one product category: an integer id and a name string.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList

data class Data(

    val category_id: Int,
    val category_name: String
)
