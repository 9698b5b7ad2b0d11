/*
 * Wraps a movie song list reply: the song entries plus message and result text.
 */
package com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.moviesongList

data class moviesonglistApi(
    val data: List<Data>,
    val message: String,
    val result: String
)
