/*
 * Wraps a list of category Data entries together with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.parises.categoryListbyAppid

data class categoryList(
    val data: List<Data>,
    val message: String,
    val result: String
)
