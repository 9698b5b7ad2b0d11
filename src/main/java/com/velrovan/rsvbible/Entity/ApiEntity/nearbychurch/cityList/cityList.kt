/*
 * Pairs a list of the Data records from this package with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList

data class cityList(
    val `data`: List<Data>,
    val message: String,
    val result: String
)
