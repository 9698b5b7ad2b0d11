/*
 * Groups a list of Data records with message and result strings into one response value.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church

data class nearby_long_lat_church(
    val `data`: List<Data>,
    val message: String,
    val result: String
)
