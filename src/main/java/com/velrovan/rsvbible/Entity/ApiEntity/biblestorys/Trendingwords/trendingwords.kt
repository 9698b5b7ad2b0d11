/*
 * Wraps a list of trending-words Data records with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Trendingwords

data class trendingwords(
    val `data`: List<Data>,
    val message: String,
    val result: String
)
