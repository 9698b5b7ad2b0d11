/*
 * Holds one response that pairs a list of songList entries with message and result strings.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.singerDetails

import com.velrovan.rsvbible.Entity.musicPlayer_dataclass.songList

data class singerDetails(
    val data: List<songList>,
    val message: String,
    val result: String
)
