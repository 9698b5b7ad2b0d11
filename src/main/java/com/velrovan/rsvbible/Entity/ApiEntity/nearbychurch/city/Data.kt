/*
 * Describes one city by its name and its city, state and country ids, each kept as a String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.city

data class Data(
    val city_id: String,
    val city_name: String,
    val country_id: String,
    val state_id: String
)
