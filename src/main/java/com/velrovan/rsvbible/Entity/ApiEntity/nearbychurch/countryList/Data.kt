/*
 * Immutable value holding one country name and its string identifier; equality compares both
 * fields.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.countryList

data class Data(
    val country: String,
    val id: String
)
