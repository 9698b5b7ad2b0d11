/*
 * Holds one church event record as plain values: address parts, start and end times as Long, media
 * links, coordinates, a verified flag kept as a String, and a distance.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.churchEventList

/**
 * No property is nullable or has a default, so every one of the 23 values must be supplied; the
 * generated equals and copy cover them all.
 */
data class temp_class(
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
    val verified: String,
    val distance: Double
)
