/*
 * Wraps a list of sub-category Data records together with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.newsubcat

data class subcat(
    val data: List<Data>,
    val message: String,
    val result: String
)
