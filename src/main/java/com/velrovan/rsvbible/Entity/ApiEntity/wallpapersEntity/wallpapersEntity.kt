/*
 * Wraps a Data payload together with string msg and result fields.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.wallpapersEntity

data class wallpapersEntity(
    val data: Data,
    val msg: String,
    val result: String
)
