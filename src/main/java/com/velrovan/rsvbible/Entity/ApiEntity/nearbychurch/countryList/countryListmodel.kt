/*
 * Bundles a list of country entries with separate message and result strings, all required and
 * non-null.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.countryList

data class countryListmodel(
    val `data`: List<Data>,
    val message: String,
    val result: String
)
