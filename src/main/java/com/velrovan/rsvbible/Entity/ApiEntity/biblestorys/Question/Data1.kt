/*
 * Holds one question entry's id, name, thumbnail image and title, each as a String.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.Question

data class Data1(
    val question_id: String,
    val question_name: String,
    val question_thumb_img: String,
    val question_title: String
)
