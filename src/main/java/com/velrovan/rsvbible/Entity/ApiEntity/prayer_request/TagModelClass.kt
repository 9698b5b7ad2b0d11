/*
 * Wraps a list of tag entries with the message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class TagModelClass(
    val data: List<TagModelClassData>,
    val message: String,
    val result: String
)
