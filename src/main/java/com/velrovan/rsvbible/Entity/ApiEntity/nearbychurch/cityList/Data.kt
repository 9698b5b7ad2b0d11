/*
 * Describes one city by its id, its name in city, and its region_id and country_id, all as
 * Strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.cityList

data class Data(
    val city: String,
    val country_id: String,
    val id: String,
    val region_id: String
)
