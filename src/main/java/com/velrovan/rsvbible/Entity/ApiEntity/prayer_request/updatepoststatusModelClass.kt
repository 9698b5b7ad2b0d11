/*
 * Has the same shape as reportcommentModelClass: result, message and a data list of Any elements.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class updatepoststatusModelClass (
    val data: List<Any>,
    val message: String,
    val result: String
)
