/*
 * Holds one question's description, id, image, name, short description and version, each a
 * non-null String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.UpdateQuestion

data class Data(
    val question_description: String,
    val question_id: String,
    val question_image: String,
    val question_name: String,
    val question_short_description: String,
    val question_version: String
)
