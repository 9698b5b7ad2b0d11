/*
 * Has the same shape as versecommendUseradd: a List<Any> plus message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.versecommand

data class versecommentreportModelClass(
    val data: List<Any>,
    val message: String,
    val result: String
)
