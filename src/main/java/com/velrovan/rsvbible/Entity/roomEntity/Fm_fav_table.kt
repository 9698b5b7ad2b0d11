/*
 * Room row for FMfavTable holding one station's stream URL, image, and location and language ids;
 * the string id, not p_id, is the key.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FMfavTable")
data class Fm_fav_table(


    val city_id: String,
    val country_id: String,
    val fm_image: String,
    val fm_name: String,
    val fm_streaming_url: String,
    @PrimaryKey
    val id: String,
    val language_code: String,
    val language_id: String,
    val state_id: String,
    val p_id : Int
)
