/*
 * Holds one day's schedule entry: day name and number, an is_closed flag, and start/end pairs
 * prefixed m and e, all as strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church

data class Time(
    val day_name: String,
    val day_number: String,
    val e_end: String,
    val e_start: String,
    val is_closed: String,
    val m_end: String,
    val m_start: String
)
