/*
 * Wraps Data with result, message and errors strings and the Int paging counters totalPages,
 * nxtpage and recCnt.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.product.bibleproduct

data class bibleProduct(
    val data: Data,
    val errors: String,
    val message: String,
    val result: String,
    val totalPages : Int,
    val nxtpage : Int,
    val recCnt : Int
)
