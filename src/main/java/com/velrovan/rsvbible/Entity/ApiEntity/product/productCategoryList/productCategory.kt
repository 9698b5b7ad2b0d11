/*
 * Wraps a list of Data entries with result and errors strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList

data class productCategory(
    val data: List<Data>,
    val errors: String,
    val result: String
)
