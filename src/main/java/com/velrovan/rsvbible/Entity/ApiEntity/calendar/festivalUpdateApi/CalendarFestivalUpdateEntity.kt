/*
 * Holds one festival update response: festival entries, months, image URL, message and result.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.calendar.festivalUpdateApi

data class CalendarFestivalUpdateEntity(
    val data: List<Data>,
    val image_url: String,
    val message: String,
    val month: List<Month>,
    val result: String
)
