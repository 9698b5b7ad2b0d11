/*
 * Pairs a month's name and number with its year, all as strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.calendar.getAlldataApi

data class Month(
    val month_name: String,
    val month_number: String,
    val year: String
)
