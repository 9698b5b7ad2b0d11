/*
 * Holds one state record, with its id, state text and the country_id it belongs to, all kept as
 * strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.stateList

data class Data(
    val country_id: String,
    val id: String,
    val state: String
)
