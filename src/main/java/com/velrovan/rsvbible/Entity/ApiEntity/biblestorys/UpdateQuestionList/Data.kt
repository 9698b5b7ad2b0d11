/*
 * Describes one listed question with the six fields of the single-question Data plus category_id,
 * sub_category_id and is_sub_category_avalilable, all non-null Strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.UpdateQuestionList

data class Data(
    val question_description: String,
    val question_id: String,
    val question_image: String,
    val question_name: String,
    val question_short_description: String,
    val question_version: String,
    val category_id: String,
    val sub_category_id: String,
    val is_sub_category_avalilable: String
)
