/*
 * Pairs a list of songList entries with message and result strings, compared by value.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.movieCategoryList

import com.velrovan.rsvbible.Entity.musicPlayer_dataclass.songList

data class musiccategorySongList(
    val data: List<songList>,
    val message: String,
    val result: String
)
