/*
 * Groups four category strings (id, name, description, image) in an immutable data class.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed

data class Data(
    val category_description: String,
    val category_id: String,
    val category_image: String,
    val category_name: String
)
