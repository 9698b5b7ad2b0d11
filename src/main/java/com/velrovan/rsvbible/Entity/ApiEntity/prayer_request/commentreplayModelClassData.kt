/*
 * Holds one read-only integer reply identifier as a data class.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class commentreplayModelClassData(
    val reply_id: Int
)
