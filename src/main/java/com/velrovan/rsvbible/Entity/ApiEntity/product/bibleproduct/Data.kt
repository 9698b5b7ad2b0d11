/*
 * Pairs a product list with deleted_ids, which is a single String rather than a list.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.product.bibleproduct

data class Data(
    val deleted_ids: String,
    val products: List<Product>
)
