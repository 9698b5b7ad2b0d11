/*
 * Holds one question's id, name, version, image, short description and full description, with
 * every field a String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.QuestionidByCatId

data class Data(
    val question_description: String,
    val question_version: String,
    val question_id: String,
    val question_image: String,
    val question_name: String,
    val question_short_description: String
)
