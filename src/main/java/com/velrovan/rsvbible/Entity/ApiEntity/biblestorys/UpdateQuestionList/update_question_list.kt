/*
 * Holds a list of same-package question Data plus message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.UpdateQuestionList

data class update_question_list(
    val data: List<Data>,
    val message: String,
    val result: String
)
