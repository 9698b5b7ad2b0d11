/*
 * Has the same four-field shape as Data, with every field named with a sub_category prefix.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.bibleQuiz.dataclassed

data class DataX(
    val sub_category_description: String,
    val sub_category_id: String,
    val sub_category_image: String,
    val sub_category_name: String
)
