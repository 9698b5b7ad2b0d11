/*
 * Wraps a list of country Data records with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.FM.country

data class FM_country(
    val `data`: List<Data>,
    val message: String,
    val result: String
)
