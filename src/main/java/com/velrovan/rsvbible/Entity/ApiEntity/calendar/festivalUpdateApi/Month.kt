/*
 * Names one month of a given year; all three values are Strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.calendar.festivalUpdateApi

data class Month(
    val month_name: String,
    val month_number: String,
    val year: String
)
