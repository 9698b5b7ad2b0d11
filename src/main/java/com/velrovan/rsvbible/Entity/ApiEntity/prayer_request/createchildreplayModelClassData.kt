/*
 * Wraps one read-only integer reply identifier, compared by value.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class createchildreplayModelClassData(
    val reply_id: Int
)
