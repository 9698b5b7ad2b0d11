/*
 * Describes one home banner row in the Room table named banner. The banner's start and end dates
 * are stored as Long values. Every other detail, including the book, chapter and verse numbers, is
 * kept as a String column.
 */
package com.velrovan.rsvbible.model

import androidx.room.PrimaryKey
import androidx.room.Entity

/**
 * Because autoGenerate is set, Room treats an id of 0 as unset on insert and assigns a new key, so
 * new rows can be built with id 0.
 */
@Entity(tableName = "banner")
data class homebannerData(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val banner_date_is_available: String,
    val banner_end_date: Long,
    val banner_id: String,
    val banner_image_url: String,
    val banner_name: String,
    val banner_start_date: Long,
    val banner_type: String,
    val banner_type_name: String,
    val book_number: String,
    val chapter_number: String,
    val feature_name: String,
    val festivel_date: String,
    val festivel_name: String,
    val festivel_web_url: String,
    val is_active: String,
    val promotion_name: String,
    val promotion_web_url: String,
    val subscription_type: String,
    val verse_number: String,
    val video_type: String,
    val video_url: String
)
