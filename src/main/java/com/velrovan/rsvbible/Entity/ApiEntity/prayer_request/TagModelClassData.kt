/*
 * Pairs a tag's id with its name, both as non-null strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class TagModelClassData(
    val id: String,
    val tags_name: String
)
