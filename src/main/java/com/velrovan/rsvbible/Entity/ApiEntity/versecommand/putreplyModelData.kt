/*
 * Holds a single integer, reply_id, which putreplyModelClass exposes through its data field.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.versecommand

data class putreplyModelData(
    val reply_id: Int,
)
