/*
 * Pairs a list of the city Data records from this package with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.city

data class getCity(
    val `data`: List<Data>,
    val message: String,
    val result: String
)
