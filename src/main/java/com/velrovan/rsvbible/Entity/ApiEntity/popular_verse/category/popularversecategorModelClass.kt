/*
 * Wraps a list of popularversecategoryModelClassData entries together with message and result
 * strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.category

data class popularversecategorModelClass(
    val data: List<popularversecategoryModelClassData>,
    val message: String,
    val result: String
)
