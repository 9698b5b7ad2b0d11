/*
 * Immutable value holding a member's name, designation and number, each kept as a String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church

data class Members(
    val member_designation: String,
    val member_name: String,
    val member_number: String
)
