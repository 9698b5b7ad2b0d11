/*
 * Pairs one same-package question Data with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.UpdateQuestion

data class updatedquestions(
    val data: Data,
    val message: String,
    val result: String
)
