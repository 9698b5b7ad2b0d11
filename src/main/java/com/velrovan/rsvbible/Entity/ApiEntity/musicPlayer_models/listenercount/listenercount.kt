/*
 * Data class holding message and result strings, with value-based equality and copy.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.listenercount

data class listenercount(
    val message: String,
    val result: String
)
