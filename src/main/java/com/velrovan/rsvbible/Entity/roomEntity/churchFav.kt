/*
 * Defines a Room table, church_fav, whose rows each hold one church record as flat columns: media
 * file names and URLs, address and location, contact and member details, and opening and closing
 * times. Room builds the table's columns from the constructor properties, so adding, renaming or
 * retyping one changes the stored schema.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "church_fav")
data class churchFav(
    @PrimaryKey(autoGenerate = false)
    val P_id :Int,
    val image_filename :String,
    val image_file_url :String,
    val video_filename :String,
    val video_thumb_image :String,
    val video_file_url :String,
    val chruch_address :String,
    val street_name :String,
    val chruch_description :String,
    val chruch_landmark :String,
    val chruch_name :String,
    val chruch_short_description :String,
    val chruch_type :String,
    val church_image :String,
    val church_url :String,
    val city :String,
    val city_id :String,
    val closing_time :String,
    val closing_time_e :String,
    val closing_time_s :String,
    val country :String,
    val country_id :String,
    val daySelection :String,
    val distance :String,
    val email :String,
    val id: String,
    val landline_number: String,
    val latitude :Double,
    val longitude :Double,
    val member_designation :String,
    val member_name :String,
    val member_number :String,
    val opening_time :String,
    val opening_time_e :String,
    val opening_time_s :String,
    val phone_number :String,
    val pincode :String,
    val state :String,
    val state_id :String,
    val day_name :String,
    val day_number :String,
    val e_end :String,
    val e_start :String,
    val is_closed :String,
    val m_end :String,
    val m_start :String,
    val verified :String,
)
