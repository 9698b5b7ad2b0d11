/*
 * One city record, carrying its own id plus country and state ids, all as strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.FM.city

data class Data(
    val city_id: String,
    val city_name: String,
    val country_id: String,
    val state_id: String
)
