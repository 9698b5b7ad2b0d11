/*
 * Pairs an untyped List<Any> of data with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.versecommand

data class versecommendUseradd(
    val data: List<Any>,
    val message: String,
    val result: String
)
