/*
 * Pairs a result and message string with a single putcommentModelData payload.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.versecommand

data class putcommentModelClass(
    val data: putcommentModelData,
    val message: String,
    val result: String
)
