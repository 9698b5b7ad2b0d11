/*
 * Stores one quiz question per Room row: its level, category and sub-category, up to six answer
 * options, the answer, hint, explanation and image, plus per-user state such as answer tallies,
 * pinned and recent-view flags with timestamps, level progress and notification receipt. Every
 * column has a default, so a row can be built from only the fields a caller has.
 */
package com.velrovan.rsvbible.Entity.roomEntity.biblequiz_entitys

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quizidby_catid_table")
data class quizidby_catid_table(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var level_id: String = "",
    val category_id: String = "",
    var category_name: String = "",
    val sub_category_name: String = "",
    val sub_category_id: String = "",
    val option_1: String = "",
    val option_2: String = "",
    val option_3: String = "",
    val option_4: String = "",
    val option_5: String = "",
    val option_6: String = "",
    val option_count: String = "",
    val question_name: String = "",
    val quiz_answer: String = "",
    val quiz_answer_value: String = "",
    val quiz_content: String = "",
    val quiz_explanation: String = "",
    val quiz_format_type: String = "",
    val option_format_type: String = "",
    val quiz_hint: String = "",
    val quiz_id: String = "",
    val quiz_image: String = "",
    val quiz_name: String = "",
    val api_set: Int = 0,
    val user_answered: String = "",

    val correct_count: Int = 0,
    val wrong_count: Int = 0,
    val skipped_count: Int = 0,

    var pinned: Boolean = false,
    var pinned_time: Long = 0L,
    var recent_viewed: Boolean = false,
    var recent_time: Long = 0L,
    var pinned_last_read: Boolean = false,
    var pinned_last_read_time: Long = 0L,
    var search_last_read: Boolean = false,
    var search_last_read_time: Long = 0L,
    var level_completed: Boolean = false,
    var level_unlock: Boolean = false,

    var notification_recieve: Boolean = false,
    var notification_recieve_time: Long = 0L,
    var notification_recieve_date: String = "",
    var notification_viewed: Boolean = false
)
