/*
 * Defines the Room row stored in quiz_search_table: one quiz with its category and sub-category
 * labels, six option strings, answer, hint, explanation and image text, plus pinned and
 * pinned_time fields. Each Kotlin type is non-null, so Room makes every column NOT NULL and each
 * insert needs a value for every field.
 */
package com.velrovan.rsvbible.Entity.roomEntity.biblequiz_entitys

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 on insert is treated as unset, and SQLite assigns the next key.
 */
@Entity(tableName = "quiz_search_table")
data class quiz_search_DB(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @ColumnInfo("category_id") val category_id: String,
    @ColumnInfo("option_1") val option_1: String,
    @ColumnInfo("option_2") val option_2: String,
    @ColumnInfo("option_3") val option_3: String,
    @ColumnInfo("option_4") val option_4: String,
    @ColumnInfo("option_5") val option_5: String,
    @ColumnInfo("option_6") val option_6: String,
    @ColumnInfo("quiz_answer") val quiz_answer: String,
    @ColumnInfo("quiz_answer_value") val quiz_answer_value: String,
    @ColumnInfo("quiz_content") val quiz_content: String,
    @ColumnInfo("quiz_explanation") val quiz_explanation: String,
    @ColumnInfo("quiz_format_type") val quiz_format_type: String,
    @ColumnInfo("quiz_hint") val quiz_hint: String,
    @ColumnInfo("quiz_id") val quiz_id: String,
    @ColumnInfo("quiz_image") val quiz_image: String,
    @ColumnInfo("quiz_name") val quiz_name: String,
    @ColumnInfo("category_name") val category_name: String,
    @ColumnInfo("sub_category_id") val sub_category_id: String,
    @ColumnInfo("sub_category_name") val sub_category_name: String,
    @ColumnInfo("pinned") var pinned: Boolean,
    @ColumnInfo("pinned_time") var pinned_time: Long

)
