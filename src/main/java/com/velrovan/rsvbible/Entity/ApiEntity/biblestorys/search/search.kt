/*
 * Has the same shape as subcat, but its list holds the question Data records.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.search

data class search(
    val data: List<Data>,
    val message: String,
    val result: String
)
