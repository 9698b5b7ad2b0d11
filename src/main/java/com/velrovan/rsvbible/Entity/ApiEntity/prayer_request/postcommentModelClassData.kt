/*
 * Nested payload of postcommentModelClass, carrying only the integer command_id.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class postcommentModelClassData(
    val command_id: Int
)
