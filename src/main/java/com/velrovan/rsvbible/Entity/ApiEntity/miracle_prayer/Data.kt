/*
 * Holds one prayer entry: text fields and string ids, with s_no as the only integer.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.miracle_prayer

data class Data(
    val contents: String,
    val description: String,
    val id: String,
    val language_id: String,
    val s_no: Int
)
