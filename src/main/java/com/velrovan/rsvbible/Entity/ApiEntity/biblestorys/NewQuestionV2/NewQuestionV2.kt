/*
 * Pairs exactly one Data question with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewQuestionV2

data class NewQuestionV2(
    val data: Data,
    val message: String,
    val result: String
)
