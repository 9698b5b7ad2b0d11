/*
 * Response shape holding message and result strings plus one nested data object.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class postcommentModelClass(
    val `data`: postcommentModelClassData,
    val message: String,
    val result: String
)
