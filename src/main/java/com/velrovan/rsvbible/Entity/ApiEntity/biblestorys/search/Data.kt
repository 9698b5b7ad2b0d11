/*
 * Holds one question record: category_id and question_id are Int, and the other five fields are
 * String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.search

data class Data(
    val category_id: Int,
    val question_image: String,
    val question_version: String,
    val question_description: String,
    val question_id: Int,
    val question_name: String,
    val question_short_description: String
)
