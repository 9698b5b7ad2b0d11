/*
 * Groups a reply-id payload object with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class createchildreplayModelClass(
     val data: createchildreplayModelClassData,
    val message: String,
    val result: String
)
