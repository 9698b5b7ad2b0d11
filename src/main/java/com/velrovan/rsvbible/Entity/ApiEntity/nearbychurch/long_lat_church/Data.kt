/*
 * Holds one church record as plain values: address and location parts, description text, contact
 * details, opening and closing times kept as strings, coordinates as numbers, plus lists of
 * images, videos, members and times.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church

/**
 * Every property is non-null, so each value must be supplied. Latitude and longitude are Doubles
 * while distance stays a String. Equality and copy cover all fields, including the lists.
 */
data class Data(
    val bulk_images: List<BulkImage>,
    val bulk_videos: List<BulkVideo>,
    val chruch_address: String,
    val street_name: String,
    val chruch_description: String,
    val chruch_landmark: String,
    val chruch_name: String,
    val chruch_short_description: String,
    val chruch_type: String,
    val church_image: String,
    val church_url: String,
    val city: String,
    val city_id: String,
    val closing_time: String,
    val closing_time_e: String,
    val closing_time_s: String,
    val country: String,
    val country_id: String,
    val daySelection: String,
    val distance: String,
    val email: String,
    val id: String,
    val landline_number: String,
    val latitude: Double,
    val longitude: Double,
    val members_list: List<Members>,
    val opening_time: String,
    val opening_time_e: String,
    val opening_time_s: String,
    val phone_number: String,
    val pincode: String,
    val state: String,
    val state_id: String,
    val time: List<Time>,
    val verified: String
)
