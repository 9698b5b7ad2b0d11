/*
 * Holds a single integer, command_id; data-class equality compares just that value.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.versecommand

data class putcommentModelData(

    val command_id: Int,

    )
