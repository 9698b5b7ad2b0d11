/*
 * Holds one question's id, name, image and two descriptions, all strings, nested in NewQuestionV2.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewQuestionV2

data class Data(
    val question_description: String,
    val question_id: String,
    val question_image: String,
    val question_name: String,
    val question_short_description: String
)
