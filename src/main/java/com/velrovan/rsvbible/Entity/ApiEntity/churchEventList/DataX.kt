/*
 * Holds one event record: address parts, start and end times as Long, media links, latitude and
 * longitude as Double, and the verified flag kept as a String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.churchEventList

/**
 * As a data class it gets value-based equals, hashCode, copy and componentN over all twenty-two
 * properties, in declared order.
 */
data class DataX(
    val category_id: String,
    val event_address: String,
    val event_address_2: String,
    val event_country: String,
    val event_description: String,
    val event_district: String,
    val event_end_date_time: Long,
    val event_id: String,
    val event_image: String,
    val event_landmark: String,
    val event_name: String,
    val event_pincode: String,
    val event_short_description: String,
    val event_start_date_time: Long,
    val event_state: String,
    val event_url: String,
    val event_video: String,
    val latitude: Double,
    val longitude: Double,
    val video_thumb_image: String,
    val video_upload_type: String,
    val verified: String
)
