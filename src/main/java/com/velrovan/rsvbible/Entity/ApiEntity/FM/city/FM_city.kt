/*
 * Wraps a list of city Data records with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.FM.city

data class FM_city(
    val `data`: List<Data>,
    val message: String,
    val result: String
)
