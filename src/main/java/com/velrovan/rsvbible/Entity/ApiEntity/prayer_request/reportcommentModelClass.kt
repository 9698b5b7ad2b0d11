/*
 * Holds result and message strings plus a data list whose elements are typed only as Any.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.prayer_request

data class reportcommentModelClass (
    val data: List<Any>,
    val message: String,
    val result: String
)
