/*
 * Wraps a putreplyModelData payload together with plain message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.versecommand

data class putreplyModelClass(

    val data: putreplyModelData,
    val message: String,
    val result: String

)
