/*
 * Groups message and result strings with a list of untyped elements.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class createprayreqModelClass(
    val data: List<Any>,
    val message: String,
    val result: String
)
