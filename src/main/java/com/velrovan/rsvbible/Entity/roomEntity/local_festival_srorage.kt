/*
 * Declares a Room entity whose rows, in the table named "festivaltable", each hold one festival
 * record made of text fields and three Long date fields.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.PrimaryKey
import androidx.room.Entity

/**
 * Because autoGenerate is true, inserting a row with id 0 lets Room assign the id. The Long dates
 * are stored as plain numbers, while year, month and date are kept separately as strings.
 */
@Entity(tableName = "festivaltable")
data class local_festival_srorage(

    @PrimaryKey(autoGenerate = true) val id: Int,

    val background_image: String,

    val book_number: String,

    val calendar_id: String,

    val category_id: String,

    val chapter_number: String,

    val country: String,

    val district: String,

    val fasting_end_date: Long,

    val fasting_start_date: Long,

    val festivel_date: Long,

    val festivel_description: String,

    val festivel_image: String,

    val festivel_short_description: String,

    val festivel_title: String,

    val festivel_type: String,

    val last_fetched_year: String,

    val state: String,

    val theme_color: String,

    val verse_number: String,

    val year: String,

    val month: String,

    val date : String,
)
