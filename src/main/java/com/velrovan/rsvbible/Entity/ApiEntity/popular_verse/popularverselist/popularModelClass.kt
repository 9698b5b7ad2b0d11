/*
 * Wraps a list of popular-verse entries with the message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.popularverselist

data class popularModelClass(
    val data: List<popularModelClassData>,
    val message: String,
    val result: String
)
