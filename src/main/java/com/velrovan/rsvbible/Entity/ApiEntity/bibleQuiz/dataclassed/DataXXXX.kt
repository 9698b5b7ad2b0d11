/*
 * Holds one quiz question record: its category and sub-category, up to six option texts, the
 * answer, hint, explanation, image and format fields, each stored as a String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed

/**
 * option_count and quiz_id are Strings too, so numeric use needs parsing, and nothing here ties
 * option_count to how many option fields hold text.
 */
data class DataXXXX(
    val category_id: String,
    val category_name: String,
    val sub_category_id: String,
    val sub_category_name: String,
    val option_1: String,
    val option_2: String,
    val option_3: String,
    val option_4: String,
    val option_5: String,
    val option_6: String,
    val option_count: String,
    val question_name: String,
    val quiz_answer: String,
    val quiz_answer_value: String,
    val quiz_content: String,
    val quiz_explanation: String,
    val quiz_format_type: String,
    val option_format_type: String,
    val quiz_hint: String,
    val quiz_id: String,
    val quiz_image: String,
    val quiz_name: String
)
