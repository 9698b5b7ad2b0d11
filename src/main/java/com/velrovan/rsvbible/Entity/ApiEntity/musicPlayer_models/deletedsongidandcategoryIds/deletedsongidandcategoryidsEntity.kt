/*
 * Wraps a single Data of deleted ids with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.deletedsongidandcategoryIds

data class deletedsongidandcategoryidsEntity(
        val data: Data,
        val message: String,
        val result: String
)
