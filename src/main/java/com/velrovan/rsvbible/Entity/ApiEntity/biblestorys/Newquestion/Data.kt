/*
 * One entry of questions.data with category and version, all strings; only question_id is var, so
 * it can be reassigned.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Newquestion

data class Data(
    val category_id: String,
    val question_description: String,
    var question_id: String,
    val question_image: String,
    val question_name: String,
    val question_short_description: String,
    val question_version: String

)
