/*
 * Holds two lists of string ids, one for categories and one for songs.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.deletedsongidandcategoryIds

data class Data(
        val category_deleted_ids: List<String>,
        val songs_deleted_ids: List<String>
)
